/*
 * Turns a fixed list of Uri strings into grid cells. Each cell loads its picture with Glide and,
 * when tapped, passes the same string to GalleryRvClick.onItemSelected. The list is read as given
 * and never changed here, so showing a different set of pictures needs a new adapter or a notify
 * call from outside.
 */
package com.example.insect_detector_2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ItemProfilePostsRvBinding
import com.example.insect_detector_2.utils.GalleryRvClick

/**
 * Grid of the device's pictures, given as Uri strings, on the profile-posts row layout. A tap passes the picture's Uri
 * to galleryRvClick.
 */
class ImagesAdapter(
    private val arrayList: List<String>,
    private val context: Context,
    private val galleryRvClick: GalleryRvClick
) : RecyclerView.Adapter<ImagesAdapter.RvViewHolder>() {

    class RvViewHolder(val binding: ItemProfilePostsRvBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        val binding: ItemProfilePostsRvBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile_posts_rv, parent, false)
        return RvViewHolder(binding)
    }

    override fun getItemCount() = arrayList.size

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        val uriString = arrayList[position]
        // The shared row layout has a video marker, and every item here is a picture, so the
        // marker is always hidden.
        holder.binding.playVideo.visibility = View.GONE
        Glide.with(context).load(uriString).into(holder.binding.postImg)
        // The listener is replaced on each bind, so a recycled cell reports the Uri of its current
        // position.
        holder.binding.root.setOnClickListener { galleryRvClick.onItemSelected(uriString) }
    }
}
