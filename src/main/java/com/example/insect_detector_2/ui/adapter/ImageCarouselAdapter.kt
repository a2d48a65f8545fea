/*
 * Shows a fixed list of drawable resource ids, one per item, and sets each id on that item's
 * ImageView. The list is never changed after construction.
 */
package com.example.insect_detector_2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.R

class ImageCarouselAdapter(private val images: List<Int>) :
    RecyclerView.Adapter<ImageCarouselAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_carousel, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageResId = images[position]
        // Each entry is used directly as a resource id, so the list must hold drawable ids rather
        // than indexes or other numbers.
        holder.imageView.setImageResource(imageResId)
    }

    override fun getItemCount(): Int = images.size

    /**
     * The ImageView is looked up once when the holder is created and then reused for every bind.
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
