/*
 * Works like the comments sheet on the same layout, with a heart icon, no input handling and the
 * bottom space hidden. The likes are kept in a field so that setLikes can come before the view
 * exists. showLikes copies them into LikesAdapter and the count whenever a binding is present.
 */
package com.example.insect_detector_2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.LikeCommentsBottomSheetDialogLayoutBinding
import com.example.insect_detector_2.network.models.PostLikeDto
import com.example.insect_detector_2.ui.adapter.LikesAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The users who liked a post. The list may be handed over before the sheet shows. */
class LikeBottomSheetFragment : BottomSheetDialogFragment() {

    private var binding: LikeCommentsBottomSheetDialogLayoutBinding? = null
    private val likesAdapter = LikesAdapter()
    /**
     * Starts empty, so a sheet shown before setLikes reads "0" and has no rows.
     */
    private var likes: List<PostLikeDto.Like> = emptyList()

    fun setLikes(list: List<PostLikeDto.Like>) {
        likes = list
        showLikes()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LikeCommentsBottomSheetDialogLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.commentLikeSmallIconIv.setImageResource(R.drawable.icon_heart)
        binding.bottomspace.visibility = View.GONE
        binding.contentsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.contentsRv.adapter = likesAdapter
        showLikes()
        return binding.root
    }

    private fun showLikes() {
        // Between onDestroyView and the next onCreateView there is no view, so the list is only
        // stored.
        val binding = binding ?: return
        likesAdapter.setList(likes)
        // For example, 12 likes show "12 " followed by the people_liked_this string.
        binding.numberOfTv.text = "${likes.size} ${getString(R.string.people_liked_this)}"
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
