/*
 * Subclasses choose only the question's string resource, and a listener given through setOnClick
 * receives the answer. The taps never close the dialog themselves, so closing it is left to that
 * listener.
 */
package com.example.insect_detector_2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.insect_detector_2.R

/** A yes or no question on custom_bottom_sheet_dialog_layout: yes answers true, no answers false. */
abstract class ConfirmDialogFragment(private val question: Int) : DialogFragment() {

    /**
     * Without a listener, both answers are ignored.
     */
    private var onClick: ((Boolean) -> Unit)? = null

    fun setOnClick(onClick: (Boolean) -> Unit) {
        this.onClick = onClick
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.custom_bottom_sheet_dialog_layout, container, false)
        // question is a string resource id, read by TextView.setText(int).
        view.findViewById<TextView>(R.id.title_tv).setText(question)
        view.findViewById<View>(R.id.yes_tv).setOnClickListener { onClick?.invoke(true) }
        view.findViewById<View>(R.id.no_tv).setOnClickListener { onClick?.invoke(false) }
        return view
    }
}
