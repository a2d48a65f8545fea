/*
 * Lists VideoInfo entries as thumbnails in the profile-posts row layout, with the play icon shown
 * to mark each one as a video. Each thumbnail is the entry's thumbnailBitmap loaded by Glide, and
 * a tap passes the entry's path to GalleryRvClick.onVideoItemSelected.
 */
package com.example.insect_detector_2.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataClasses.VideoInfo
import com.example.insect_detector_2.databinding.ItemProfilePostsRvBinding
import com.example.insect_detector_2.utils.GalleryRvClick

class VideosAdapter constructor(private val arrayList: List<VideoInfo>,
                             private val context: Context,
                             private val galleryRvClick: GalleryRvClick
) : RecyclerView.Adapter<VideosAdapter.RvViewHolder>() {

    class RvViewHolder(val binding: ItemProfilePostsRvBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        // Create a new ViewHolder and initialize its view
        val inflater = LayoutInflater.from(parent.context)
        /**
         * The layout is inflated without attaching; RecyclerView adds the row.
         */
        val binding: ItemProfilePostsRvBinding = DataBindingUtil.inflate(inflater, R.layout.item_profile_posts_rv, parent, false)
        return RvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Return the size of your dataset
        return arrayList.size
    }

    override fun onBindViewHolder(holder: VideosAdapter.RvViewHolder, position: Int) {
        val videoClass = arrayList[position]

        // Set on every bind, so a recycled row always shows the play icon.
        holder.binding.playVideo.visibility=View.VISIBLE

        Glide.with(context)
            .load(videoClass.thumbnailBitmap)
            .into(holder.binding.postImg)

        // The listener captures this bind's videoClass, so a tap reports the path of the video
        // whose thumbnail the row currently shows, after logging that path.
        holder.binding.root.setOnClickListener {
            Log.d("CHECK_VALUE", "onBindViewHolder VIDEOSSSSS: ${videoClass.path}")
            galleryRvClick.onVideoItemSelected(videoClass.path)
        }
    }
}
