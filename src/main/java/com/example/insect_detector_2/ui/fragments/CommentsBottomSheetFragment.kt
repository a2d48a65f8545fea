/*
 * The comments list is kept in a field rather than in the view, so setComments works before,
 * during and after the sheet's view exists. showComments pushes the list into the adapter and the
 * count only while a binding is held. The submit button hands the typed text to the hosting
 * PostDetailActivity, which stores the comment, and then empties the field.
 */
package com.example.insect_detector_2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.databinding.LikeCommentsBottomSheetDialogLayoutBinding
import com.example.insect_detector_2.ui.activities.PostDetailActivity
import com.example.insect_detector_2.ui.adapter.CommentsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * All the comments of a post, with a field to add one. The list may be handed over before the sheet shows; the new
 * comment goes to the host PostDetailActivity, which checks the sign-in.
 */
class CommentsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so a null binding means there is no view
     * to update.
     */
    private var binding: LikeCommentsBottomSheetDialogLayoutBinding? = null
    private val commentsAdapter = CommentsAdapter()
    private var comments: List<Comment> = emptyList()

    fun setComments(list: List<Comment>) {
        comments = list
        showComments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LikeCommentsBottomSheetDialogLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.commentLikeSmallIconIv.setImageResource(R.drawable.icon_comments)
        binding.contentsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.contentsRv.adapter = commentsAdapter
        binding.submitComment.setOnClickListener {
            // When any other activity hosts the sheet, a tap does nothing and the typed text
            // stays.
            val host = activity as? PostDetailActivity ?: return@setOnClickListener
            // Signed out, submitComment opens the sign-in screen, which the sheet would cover.
            if (!host.checkForUserSignIn()) dismiss()
            host.submitComment(binding.commentEt.text.toString())
            // The field is cleared whether or not the user was signed in.
            binding.commentEt.text.clear()
        }
        showComments()
        return binding.root
    }

    private fun showComments() {
        val binding = binding ?: return
        commentsAdapter.setCommentsList(comments)
        // For example, three comments show "3 " followed by the people_responded string.
        binding.numberOfTv.text = "${comments.size} ${getString(R.string.people_responded)}"
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
