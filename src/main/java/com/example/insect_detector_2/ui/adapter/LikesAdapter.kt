/*
 * Shows a list of likes, one row per like, each with the user's name, profile image and formatted
 * creation time. setList replaces the whole list and redraws every row. A tap on a row passes that
 * row's like to the onClick callback, if one is set.
 */
package com.example.insect_detector_2.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.network.models.PostLikeDto
import com.example.insect_detector_2.ui.getFormattedDateTime
import com.example.insect_detector_2.ui.loadGlideProfileImage

class LikesAdapter(): RecyclerView.Adapter<LikesAdapter.ViewHolder>() {
    /**
     * This list backs every row and getItemCount. setList is the path here that also tells the
     * view to redraw.
     */
    val list: MutableList<PostLikeDto.Like> = mutableListOf()
    var onClick: ((like: PostLikeDto.Like) -> Unit)? = null

    class ViewHolder(item: View): RecyclerView.ViewHolder(item) {
        private val userName = item.findViewById<TextView>(R.id.user_profile_name_tv)
        private val userProfileImage = item.findViewById<ImageView>(R.id.user_profile_iv)
        val dateTextView = item.findViewById<TextView>(R.id.date_time_tv)

        /**
         * The profile image is loaded through loadGlideProfileImage with the image view's own
         * context. The time text comes from getFormattedDateTime.
         */
        fun bind(like: PostLikeDto.Like) {
            userName.text = like.userName
            userProfileImage.let { loadGlideProfileImage(it.context, like.imageUrl, it) }

            dateTextView.text = getFormattedDateTime(itemView.context, like.createdAt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.post_likes_item_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])

        holder.itemView.setOnClickListener {
            // The list is read when the row is tapped, at the position the row had when it was
            // last bound.
            onClick?.invoke(list[position])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList: List<PostLikeDto.Like>){
        list.clear()
        list.addAll(newList)
        // Every row is redrawn because the whole list was replaced. The annotation above silences
        // the lint warning for this call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
