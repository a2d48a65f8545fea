/*
 * Builds a feed of posts with native ad slots mixed in. The first ad sits after the second post,
 * then one follows every four posts. getItemCount, getItemViewType and onBindViewHolder all use
 * the same spacing, so the three must change together. Post rows load their images with Glide and
 * send taps to PostClick. Binding the last post asks PostClick for the next page. Each ad slot
 * starts its ad load once, through the app-wide AdsManager.
 */
package com.example.insect_detector_2.ui.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ItemAdBinding
import com.example.insect_detector_2.databinding.ItemPostRvBinding
import com.example.insect_detector_2.manager.AdsManager
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.ui.getFormattedDateTime
import com.example.insect_detector_2.utils.PostClick
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

class PostsAdapter(
    private val arrayList: List<Post>, private val context: Context, private val activity: Activity, private val postClick: PostClick
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The page number rises before each fetchMorePages call, so the first request asks for page 2.
     */
    var pageNumber=1
    /**
     * Holds the list size at which the last page was requested; 0 means no request yet.
     */
    private var requestedAtSize = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than AD_ITEM_TYPE gets a post row.
        return if (viewType != AD_ITEM_TYPE) {
            RvViewHolder(
                ItemPostRvBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }else {
            AdViewHolder(ItemAdBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    /**
     * For example, seven posts give 7 + 8/4 = 9 rows, with ads at positions 2 and 7. Two posts
     * give 2 + 3/4 = 2 rows and no ad, because a slot appears only once a post follows it.
     */
    override fun getItemCount(): Int {
        // The posts and the ad slots between them: one after the second post, then one after every fourth.
        return arrayList.size + (arrayList.size + 1) / 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The ad slots before this position move the posts down.
        val index = position - (position + 2) / 5
        // Position 8 has (8+2)/5 = 2 ad slots before it, at 2 and 7, so it shows post 6. At an ad
        // slot the same sum gives the index of the post after the slot, which the row count
        // ensures exists.
        val item = arrayList[index]
        when (holder) {
            is RvViewHolder ->{

                    // A new shimmer is built on each bind. It serves as both the placeholder and
                    // the error image, so a failed post image keeps shimmering.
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
                    Glide.with(context).load(item.imageUrl)
                        .placeholder(shimmerDrawable).error(shimmerDrawable)
                        .apply(options)
                        .into(holder.binding.postImg)
                    val userImageOptions = RequestOptions()
                        .placeholder(R.drawable.ic_placeholder_profile)
                    // The user image falls back to a static profile placeholder instead of the
                    // shimmer.
                    Glide.with(context).load(item.userImage)
                        .apply(userImageOptions)
                        .into(holder.binding.userDp)
                    val categories=item.category
                    Log.d("CATEGORIES_ARE_", "onBindViewHolder: $categories")
                    holder.binding.userName.text = item.userName
                    holder.binding.postTime.text =
                        item.createdAt?.let { getFormattedDateTime(context, it) }
                    holder.binding.postCaption.text = item.title
                    holder.binding.likesCount.text =
                        item.likeCount.toString()
                    holder.binding.commentsCount.text =
                        item.commentCount.toString()
                    holder.binding.viewsCount.text =
                        item.watcherCount.toString()


                // The click callbacks pass the post captured when the row was bound.
                holder.itemView.setOnClickListener {
                    postClick.postClick(item)
                }
                holder.binding.profileLay.setOnClickListener {
                    postClick.profilePicClick(item)
                }

                // Reaching the last item requests the next page, once for each length of the list:
                // binding it again before that page comes asks for no further page.
                if (index >= arrayList.size - 1 && requestedAtSize != arrayList.size) {
                    requestedAtSize = arrayList.size
                    pageNumber++
                    postClick.fetchMorePages(pageNumber)
                }
            }
            is AdViewHolder -> {
                // The tag marks ad slots that already requested an ad
                if (holder.itemView.tag == null) {
                    // The tag stays on the view when it is recycled. A reused ad view, even at
                    // another ad position, therefore starts no new ad load.
                    holder.itemView.tag = position
                    Log.d("onAdLoaded", "onAdLoaded: request to ad ")
                    // The ad frame and shimmer layout of this slot are passed along, with the ad
                    // unit id read from a string resource.
                    ApplicationClass.mInstance.adsManager.loadNativeAd(
                        activity,
                        holder.binding.adFrame,
                        AdsManager.NativeAdType.MEDIUM_TYPE,
                        context.getString(R.string.ADMOB_NATIVE_WITH_MEDIA_V2),
                        holder.binding.shimmerLayout
                    )
                }
            }
        }
    }
    class RvViewHolder(val binding: ItemPostRvBinding): RecyclerView.ViewHolder(binding.root)
    override fun getItemViewType(position: Int): Int {
        /**
         * This matches positions 2, 7, 12 and so on, leaving four posts between ads.
         */
        return if ((position + 1) % 5 == 3) {
            AD_ITEM_TYPE
        } else {
            NORMAL_ITEM_TYPE
        }
    }
    companion object {

        const val NORMAL_ITEM_TYPE = 0
        /**
         * These values only need to differ. onCreateViewHolder treats any value other than
         * AD_ITEM_TYPE as a post.
         */
        const val AD_ITEM_TYPE = 1

        class AdViewHolder(val binding: ItemAdBinding): RecyclerView.ViewHolder(binding.root)
    }
}
