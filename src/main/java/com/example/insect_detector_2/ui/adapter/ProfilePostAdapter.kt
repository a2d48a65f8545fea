/*
 * Shows each drawable of the given list as the post image of an item_profile_posts_rv row, built
 * through data binding. The row count is read from the list's current size.
 */
package com.example.insect_detector_2.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ItemProfilePostsRvBinding

class ProfilePostAdapter(
    private val arrayList: ArrayList<Drawable>,
    private val context: Context
) :
    RecyclerView.Adapter<ProfilePostAdapter.RvViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {

        // DataBindingUtil.inflate infers its binding type from RvViewHolder's parameter, so the
        // layout must generate ItemProfilePostsRvBinding.
        return RvViewHolder(
             DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_profile_posts_rv, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val item=arrayList[position]

        // The drawable is set directly, with no image loading.
        holder.binding.postImg.setImageDrawable(item)
    }

    class RvViewHolder(
        val binding: ItemProfilePostsRvBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
