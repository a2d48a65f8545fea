/*
 * Shows each Post of a fixed list as a row whose image is loaded from the post's imageUrl through
 * loadGlideProfileImage, and hands the tapped Post to the PostClick callback so the caller decides
 * what a tap does.
 */
package com.example.insect_detector_2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ItemRelatedPostBinding
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.ui.loadGlideProfileImage
import com.example.insect_detector_2.utils.PostClick

class RelatedPostAdapter constructor(private val arrayList: List<Post>,
                                     private val context: Context,
                                     private val postClick: PostClick
) : RecyclerView.Adapter<RelatedPostAdapter.RvViewHolder>() {

    class RvViewHolder(val binding: ItemRelatedPostBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        // Create a new ViewHolder and initialize its view
        val inflater = LayoutInflater.from(parent.context)
        /**
         * attachToParent is false because RecyclerView adds the row view itself; parent only
         * supplies layout parameters.
         */
        val binding: ItemRelatedPostBinding = DataBindingUtil.inflate(inflater, R.layout.item_related_post, parent, false)
        return RvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the size of your dataset
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val post = arrayList[position]
        loadGlideProfileImage(context, post.imageUrl, holder.binding.postImg)

        holder.itemView.setOnClickListener {
            // The listener reads arrayList[position] with the position from this bind, which is
            // the same post whose image was loaded above as long as the list stays unchanged.
            postClick.postClick(arrayList[position])
        }
    }
}
