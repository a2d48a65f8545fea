/*
 * Each choice first dismisses the sheet and then calls the listener set through setIChooserClick.
 * The listener can therefore open the camera or gallery screen while the sheet is already closing.
 */
package com.example.insect_detector_2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.insect_detector_2.databinding.FragmentImageChooserDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks where the picture comes from: the camera or the gallery. The choice goes to the IChooserClick and closes the sheet. */
class ImageChooserBSFragment : BottomSheetDialogFragment() {

    interface IChooserClick {
        fun onGalleryClick()
        fun onCameraClick()
    }

    /**
     * When unset, a tap only closes the sheet; the close icon never calls it.
     */
    private var iChooserClick: IChooserClick? = null

    fun setIChooserClick(iChooserClick: IChooserClick) {
        this.iChooserClick = iChooserClick
    }

    /**
     * The binding is kept only locally, because no later code touches the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentImageChooserDialogBinding.inflate(inflater, container, false)
        binding.cameraView.setOnClickListener {
            dismiss()
            iChooserClick?.onCameraClick()
        }
        binding.galleryView.setOnClickListener {
            dismiss()
            iChooserClick?.onGalleryClick()
        }
        binding.imageClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
