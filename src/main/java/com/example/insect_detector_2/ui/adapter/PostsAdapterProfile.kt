package com.example.insect_detector_2.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.insect_detector_2.R
import com.example.insect_detector_2.network.models.Post
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * Grid of a user's post images that loads page by page. setPosts adds rows and findAndRemoveItem
 * removes them.
 */
class PostsAdapterProfile: RecyclerView.Adapter<PostsAdapterProfile.ViewHolder>() {
    private val TAG = "PostsAdapter"
    val list: MutableList<Post> = mutableListOf()
    var onClick: ((post: Post) -> Unit)? = null
    var onProfileClick: ((position: Int) -> Unit)? = null
    var onFetchMorePosts: ((pageNumber: Int) -> Unit)? = null
    /**
     * Last page requested; it is reset to 1 when setPosts receives page 1.
     */
    var pageNumber: Int = 1
    private var requestedAtSize = 0
    private var isShimmer: Boolean = true

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val postImage: ImageView = itemView.findViewById<ImageView>(R.id.post_img)
        fun bindPost(post: Post) {
            // The shimmer drawable is shown while the image loads and also when loading fails.
            val shimmer = Shimmer.AlphaHighlightBuilder()
                .setDuration(1000)
                .setBaseAlpha(0.7f)
                .setHighlightAlpha(0.6f)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build()

            val shimmerDrawable = ShimmerDrawable().apply {
                setShimmer(shimmer)
            }

            val options = RequestOptions()
                .placeholder(shimmerDrawable)
            Glide.with(itemView.context).load(post.imageUrl)
                .placeholder(shimmerDrawable).error(shimmerDrawable)
                .apply(options)
                .into(postImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_posts_rv, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindPost(list[position])
        holder.itemView.setOnClickListener {
            // The row's current position: rows below a removed one keep their old bound position.
            list.getOrNull(holder.bindingAdapterPosition)?.let { onClick?.invoke(it) }
        }
        // Binding the last row asks for the next page, once for each length of the list, so binding
        // it again before that page comes asks for no further page. An empty list binds no rows, so
        // no request is made.
        if(position >= list.size-1 && requestedAtSize != list.size) {
            requestedAtSize = list.size
            pageNumber++
            onFetchMorePosts?.invoke(pageNumber)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPosts(newPosts: List<Post>,pageNo:Int) {
        // An empty later page changes nothing, so the old list and counter are kept.
        if(newPosts.isNotEmpty() || pageNo == 1) {
            // Page 1 replaces the list; any other page number appends.
            if (pageNo == 1){
                pageNumber = 1
                requestedAtSize = 0
                list.clear()
            }
            list.addAll(newPosts)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
/////find and remove
    fun findAndRemoveItem(post: Post){
        // indexOf matches by Post equality, and only the first match is removed.
        val position = list.indexOf(post)
        if(position >= 0) {
            list.removeAt(position)
            // Only this row is removed and animated, unlike the full refresh in setPosts.
            notifyItemRemoved(position)
        }
    }

    fun setShimmer(shimmer:Boolean){
        isShimmer=shimmer
    }
}
