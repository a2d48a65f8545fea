/*
 * Shows one community post taken from the shared PostHelper holder: its image, text, counts, a
 * two-comment preview and related posts from the same category. It also lets the viewer like,
 * comment, bookmark, follow the author, share the image, report the post or delete their own post.
 * onCreate runs a fixed order: ad, setDataPost (which reads the post and registers LiveData
 * observers on PostDetailsViewModel), toolbar, listeners, then follow and bookmark state, so every
 * later step depends on post already being set. The flags likeStatus, isFollowed and isBookmarked
 * hold what the observers last reported and decide which view-model call a tap makes. Actions that
 * need an account fall back to loginActivity when isUserSignedIn is false.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.databinding.ActivityPostDetailBinding
import com.example.insect_detector_2.manager.AnalyticsManager
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.activities.MainActivity.PostHelper
import com.example.insect_detector_2.ui.adapter.CommentsAdapter
import com.example.insect_detector_2.ui.adapter.RelatedPostAdapter
import com.example.insect_detector_2.ui.fragments.CommentsBottomSheetFragment
import com.example.insect_detector_2.ui.fragments.DeletePostDialogFragment
import com.example.insect_detector_2.ui.fragments.LikeBottomSheetFragment
import com.example.insect_detector_2.ui.fragments.ReportPostDialogFragment
import com.example.insect_detector_2.ui.getFormattedDateTime
import com.example.insect_detector_2.ui.loadGlideNormal
import com.example.insect_detector_2.ui.loadGlidePostImage
import com.example.insect_detector_2.ui.repositories.ProfileViewModel
import com.example.insect_detector_2.ui.showSnackBar
import com.example.insect_detector_2.ui.viewModel.MainActivityViewModel
import com.example.insect_detector_2.ui.viewModel.PostDetailsViewModel
import com.example.insect_detector_2.utils.PostClick
import com.example.insect_detector_2.utils.Status
import com.example.insect_detector_2.utils.UserProfileDataTransferHelper
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream

/**
 * Hilt injection lets the three view models from viewModels() be created and scoped to this
 * activity. As a PostClick it also receives taps from the related-post list.
 */
@AndroidEntryPoint
class PostDetailActivity : Hilt_PostDetailActivity(), PostClick {
    lateinit var binding: ActivityPostDetailBinding

    private val TAG = "PostDetailActivity"
    private val viewModel: PostDetailsViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    private val mainViewModel: MainActivityViewModel by viewModels()
    /**
     * Null until setDataPost copies PostHelper.post; handlers read it through safe calls, so a
     * missing post leaves views unfilled.
     */
    var post: Post? = null
    /**
     * Mirrors the last bookmark status emitted for this post; bookmark() sends its inverse.
     */
    private var isBookmarked: Boolean = false
    private var isFollowed: Boolean = false
    /**
     * Set both by the stored like status observer and by the local toggle in doLike.
     */
    private var likeStatus: Boolean = false
    private val commentsAdapter = CommentsAdapter()
    /**
     * One sheet instance per activity, so showAllComments checks isAdded before showing it, and
     * the comments observer can push new lists into it whether or not it is visible.
     */
    var commentsBottomSheetFragment = CommentsBottomSheetFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.logEvent("INSECT_2_PROFILE_ACTIVITY", null)
        showAd()
        setDataPost()
        setUpToolBar()
        initListners()
        // Runs after setDataPost and initListners because it reads post and may replace the btn2
        // listener that initListners set.
        setFollowUnFollowButtonStatus()
        checkPostBookmarkStatus()
    }

    private fun showAd() {
        // The counter is application-wide and increments on every creation of this screen,
        // including the restart from postClick. For example, counts 1 and 2 show nothing and count
        // 3 shows an interstitial.
        ApplicationClass.mInstance.actionCounter++
        // interstitial only on every third action
        if (ApplicationClass.mInstance.actionCounter % 3 == 0) {
            ApplicationClass.mInstance.appLovinManager.showInterstitialAd("INSECT2_SHOW_INTER_POST_DETAIL")
        }
        // The banner loads into adFram, with shimmerLayout passed along as its loading
        // placeholder.
        ApplicationClass.mInstance.adsManager.showBanner(this, AdSize.LARGE_BANNER, binding.adFram, getString(R.string.ADMOB_BANNER_V2),binding.shimmerLayout)


    }

    private fun initListners() {
        // btn2 starts as the report action. For the viewer's own post, hideOrShowFollowButton
        // later swaps its icon and listener to delete.
        binding.toolbar.btn2.visibility = View.VISIBLE
        binding.toolbar.btn2.setOnClickListener {
            showReportPostDialog()
        }

        binding.addFriend.setOnClickListener {
            handleFollowUnFollowClick()
        }

        binding.bookmarkBtn.setOnClickListener {
            bookmark()
        }

        // Builds a minimal User from the post's author fields and hands it over through the static
        // UserProfileDataTransferHelper, because the Intent carries no extras.
        binding.userDp.setOnClickListener {
            val user = User()
            user.userId = post?.userId
            user.imageUrl = post?.userImage
            user.bio = post?.userBio.toString()
            user.name = post?.userName
            user.country = post?.location.toString()
            UserProfileDataTransferHelper.user = user
            startActivity(Intent(this, MyProfileActivity::class.java))
        }
        // btn1 shares whatever bitmap the post image view currently shows.
        binding.toolbar.btn1.setOnClickListener {
            shareImageFromImageView(binding.postImg)
        }

    }

    private fun shareImageFromImageView(imageView: ImageView) {


            val drawable = imageView.drawable
            try {
                // If the drawable is not a BitmapDrawable (for example while nothing has loaded),
                // the cast throws. The outer catch only logs it, so nothing is shared.
                val bitmap = (drawable as BitmapDrawable).bitmap
                val bmpUri = getLocalBitmapUri(bitmap)
                if (bmpUri != null) {
                    try {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Find an Insect and Don't know What it is???\n" +
                                    "Try this Amazing Insect Identification App and find out different Insect species worldwide. " +
                                    "https://play.google.com/store/apps/details?id=com.insect.identification.flt"
                        )
                        shareIntent.type = "image/*"
                        // The stream is a FileProvider content URI. The read-grant flag lets the
                        // chosen app open it without storage permission.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(shareIntent, "Share via"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.e("ShareImage", "Exception: ${e.message}")
                    }
                } else {
                    Log.e("ShareImage", "Exception: uri null")
                }
            } catch (e: Exception) {
                e.localizedMessage
                Log.e("ShareImage", "Exception: ${e.message}")
            }

    }

    /**
     * Writes the bitmap as a PNG into cacheDir/images and returns a content URI for it, or null if
     * any step throws. Each call creates a new timestamped file, which this method never deletes.
     */
    private fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            val cachePath = File(cacheDir, "images")
            if (!cachePath.exists()) {
                cachePath.mkdirs() // don't forget to make the directory
            }
            val file = File(cachePath, "share_image_" + System.currentTimeMillis() + ".png")
            val stream = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value 90 here.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.close()
            // The authority string must match a FileProvider configured for the app, otherwise
            // getUriForFile throws and null is returned.
            bmpUri = FileProvider.getUriForFile(this,"com.example.insect_detector_2.provider" ,file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmpUri
    }

    private fun setDataPost() {
        post = PostHelper.post
        // Called after post is assigned so the related list can filter against this post.
        setUpRv()

        // Live observers and the view count are set up only when the post has an id.
        post?.postId?.let {
            setPostCommentsObserver(it)
            setPostLikeStatusObserver(it)
            observeNumberOfComments(it)
            observeNumberOfLikes(it)
            // Runs on every creation of the screen, so reopening the same post counts another
            // view.
            viewModel.addWatchCount(it)
        }

        // The keyboard is hidden first. The input field is cleared later by the comments observer,
        // only after the comment list emits.
        binding.submitRemarkIv.setOnClickListener {
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.submitRemarkIv.windowToken, 0)
            if (isUserSignedIn()) {
                val commentString = binding.commentEt.text.toString()
                post?.postId?.let {
                    addComment(
                        commentString,
                        it,
                        post?.userId!!
                    )
                }
            } else loginActivity()
        }


        binding.postTitle.text = post?.title
        // Only an exact empty string hides the description block; any other value, null included,
        // goes to the text view.
        if (post?.description == "") {
            binding.descriptionTit.visibility = View.GONE
            binding.descriptionTv.visibility = View.GONE
        } else
            binding.descriptionTv.text = post?.description
        loadGlidePostImage(this, post?.imageUrl, binding.postImg)
        loadGlideNormal(this, post?.userImage, binding.userDp)
        binding.userName.text = post?.userName
        // These counts come from the post snapshot and are overwritten as soon as the count
        // observers emit.
        binding.likesCount.text = post?.likeCount.toString()
        binding.commentsCount.text = post?.commentCount.toString()
        binding.viewsCount.text = post?.watcherCount.toString()
        binding.postTime.text = post?.createdAt?.let { getFormattedDateTime(this, it) }


        binding.likesCount.setOnClickListener {
            post?.postId?.let { showLikes(it) }
        }
        binding.viewOlderRemarksView.setOnClickListener {
            post?.postId?.let { showAllComments(it) }
        }

        binding.likeBtn.setOnClickListener {
            if (isUserSignedIn()) {
                post?.postId?.let { doLike(it) }
            } else loginActivity()
        }

        binding.remarkRv.layoutManager = LinearLayoutManager(this)
        binding.remarkRv.adapter = commentsAdapter
        // Tapping a comment opens its author's profile, using the same helper handoff as the
        // author avatar.
        commentsAdapter.onClick = {
            val user = User()
            user.userId = it.userId
            user.imageUrl = it.userImageUrl
            user.bio = it.userBio.toString()
            user.name = it.userName
            UserProfileDataTransferHelper.user = user
            startActivity(Intent(this, MyProfileActivity::class.java))
        }

        // Long-press asks to delete the pressed comment. The result arrives through
        // deleteCommentObserver's snackbar.
        commentsAdapter.onLongClick = {
            if (isUserSignedIn()) {
                it.commentId?.let { it1 -> deleteCommentObserver(it1) }
            } else {
                showSnackBar(this, "Please login first")
                loginActivity()
            }
        }

        // Stores the opened post in the local database through the view model.
        insetPostInLocalDb(post)
    }

    /**
     * Toggles optimistically: it flips likeStatus and the heart icon before the view-model call,
     * and the like-status observer later restates the stored value. For example, with likeStatus
     * false, a tap sets it to true, shows the filled heart and calls like(postId).
     */
    private fun doLike(postId: Int) {
        if (isUserSignedIn()) {
            if (likeStatus) {
                likeStatus = false
                binding.likeHeart.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PostDetailActivity,
                        R.drawable.icon_heart_no_fill
                    )
                )
                viewModel.unLike(postId)
            } else {
                likeStatus = true
                binding.likeHeart.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PostDetailActivity,
                        R.drawable.icon_heart
                    )
                )
                viewModel.like(postId)
            }
        } else loginActivity()

    }

    /**
     * A non-null value from getPostLikeStatus means a like by the viewer is stored. Signed-out
     * viewers get no observer, so likeStatus stays false.
     */
    private fun setPostLikeStatusObserver(postId: Int) {
        if (isUserSignedIn())
            viewModel.getPostLikeStatus(postId)?.observe(this) {
                if (it != null) {
                    likeStatus = true
                    binding.likeHeart.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PostDetailActivity,
                            R.drawable.icon_heart
                        )
                    )
                } else {
                    likeStatus = false
                    binding.likeHeart.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PostDetailActivity,
                            R.drawable.icon_heart_no_fill
                        )
                    )
                }
            }
    }

    /**
     * Replaces the snapshot comment count with the live value each time it changes.
     */
    private fun observeNumberOfComments(postId: Int) {
        val commentsCount = viewModel.getTotalNoOfComments(postId)
        commentsCount.observe(this) {
            binding.commentsCount.text = it.toString()
        }
    }

    /**
     * Replaces the snapshot like count with the live value each time it changes.
     */
    private fun observeNumberOfLikes(postId: Int) {
        val likesCount = viewModel.getTotalNoOfLikes(postId)
        likesCount.observe(this) {
            binding.likesCount.text = it.toString()
        }
    }

    /**
     * Each emission refreshes the two-comment preview, pushes the full list into the shared sheet
     * and resets the input field.
     */
    private fun setPostCommentsObserver(postId: Int) {
        viewModel.getCommentsOfPost(postId).observe(this) {
            setFirstTwoComments(it)
            commentsBottomSheetFragment.setComments(
                viewModel.getTotalCommentsOfPost(
                    postId
                )
            )
            binding.commentEt.text.clear()
            binding.commentEt.clearFocus()
        }
        // Every emission of the add-comment error shows the same generic toast.
        viewModel.getAddCommentException().observe(this) { showToast(getString(R.string.something_went_wrong)) }
    }

    private fun insetPostInLocalDb(post: Post?) {
        post?.let { viewModel.insertPostInLocalDb(it) }
    }

    /**
     * Each tap creates a new sheet and registers a new observer on the activity lifecycle. Likes
     * are fed into that sheet whenever they arrive, including after it is shown.
     */
    private fun showLikes(postId: Int) {
        var myFragment = LikeBottomSheetFragment()
        viewModel.getPostLikes(postId).observe(this) {
            myFragment.setLikes(it)
        }
        if (!myFragment.isAdded) myFragment.show(supportFragmentManager, "LikeFragment")
    }


    private fun showOverFlowPopupMenu(v: View) {
        val popupMenu = PopupMenu(this, v)
        popupMenu.menuInflater.inflate(R.menu.post_detail_menu, popupMenu.menu)
        val reportPostMenu = popupMenu.menu.findItem(R.id.menu_item_report)
        val deletePostMenu = popupMenu.menu.findItem(R.id.menu_item_delete)

        // The owner sees only delete; everyone else, signed-out viewers included, sees only
        // report.
        if (post?.userId == profileViewModel.getCurrentUser()?.userId) reportPostMenu.isVisible = false
        else deletePostMenu.isVisible = false

        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_report -> {
                    showReportPostDialog()
                    return@setOnMenuItemClickListener true
                }
                R.id.menu_item_delete -> {
                    showDeletePostDialog()
                    return@setOnMenuItemClickListener true
                }
            }
            false

        }
        popupMenu.show()
    }

    /**
     * The dialog reports true for confirm and false for cancel; both paths dismiss it.
     */
    private fun showDeletePostDialog() {
        val dialog = DeletePostDialogFragment()
        dialog.show(supportFragmentManager, DeletePostDialogFragment.TAG)
        dialog.setOnClick {
            if (it) {
                deletePost()
                dialog.dismiss()
            } else dialog.dismiss()
        }
    }

    /**
     * Success counts only when the result data equals 1; any other value shows the generic error.
     * On success it tells other screens to refresh and closes this one.
     */
    private fun deletePost() {
        viewModel.deletePost(post?.postId).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null && it.data == 1) {
                        showSnackBar(this, getString(R.string.post_delete_success))
                        sendPostsUpdateBroadCast()
                        finish()
                    } else showSnackBar(this, getString(R.string.something_went_wrong))
                }
                Status.ERROR -> {
                    showSnackBar(this, it.message.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Sends an in-process broadcast with the refresh flag, for receivers registered on the same
     * action string.
     */
    private fun sendPostsUpdateBroadCast() {
        val intent = Intent("NEW_POST_LOCAL_EVENT")
        intent.putExtra("REFRESH_POST_EXTRA", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reads the shared holder rather than the post field, and refetches likes and comments on
        // every resume so the observers receive changes made on other screens.
        PostHelper.post?.postId?.let { viewModel.fetchPostLikesComments(it) }
    }

    /**
     * Same confirm flow as deletion, but it leads to reportPost.
     */
    private fun showReportPostDialog() {
        val dialog = ReportPostDialogFragment()
        dialog.show(supportFragmentManager, ReportPostDialogFragment.TAG)
        dialog.setOnClick {
            if (it) {
                reportPost()
                dialog.dismiss()
            } else dialog.dismiss()
        }
    }

    /**
     * On a data value of 1, it removes the local copy, publishes the post on postReportLiveData
     * for any observers, then leaves the screen.
     */
    private fun reportPost() {
        viewModel.reportPost(post?.postId).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null && it.data == 1) {
                        viewModel.deleteLocalSavedPost(post?.postId!!)
                        PostHelper.postReportLiveData.value = post
                        showSnackBar(this, getString(R.string.post_reported_success))
                        onBackPressed()
                    } else showSnackBar(this, getString(R.string.something_went_wrong))
                }
                Status.ERROR -> {
                    showSnackBar(this, it.message.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * The adapter receives the full list through updateComment but at most two items through
     * setCommentsList. For example, 5 comments show the first 2, set the count to 5 and reveal the
     * older-remarks link. With 2 comments, subList(0, 2) shows both and the link stays hidden. An
     * empty list leaves the count text as it was.
     */
    private fun setFirstTwoComments(it: List<Comment>) {
        commentsAdapter.updateComment(it)
        if (it.isNotEmpty()) {
            if (it.size == 1) commentsAdapter.setCommentsList(it)
            else commentsAdapter.setCommentsList(it.subList(0, 2))
            binding.commentsCount.text = it.size.toString()
        }
        if (it.size > 2)
            binding.viewOlderRemarksView.visibility = View.VISIBLE

    }


    /**
     * Returns true whenever the viewer owns the post, whatever userId is passed. Otherwise it
     * returns true only when userId equals the viewer's id, and false when no user is signed in.
     */
    fun isCurrentUserPost(userId: Int?): Boolean {
        profileViewModel.getCurrentUser()?.let {
            return if (post?.userId == it.userId) true
            else userId == it.userId
        } ?: return false
    }

    /**
     * Opens the sheet only when the comments adapter reports at least one item, then reloads it
     * with the post's full comment list.
     */
    private fun showAllComments(postId: Int) {
        if (commentsAdapter.itemCount > 0) {
            if (!commentsBottomSheetFragment.isAdded)
                commentsBottomSheetFragment.show(
                    supportFragmentManager,
                    "CommentsBottomSheetFragment"
                )

            commentsBottomSheetFragment.setComments(viewModel.getTotalCommentsOfPost(postId))
        }
    }


    /**
     * A data value of 1 means the comment was removed; other successes and errors show generic
     * messages.
     */
    fun deleteCommentObserver(commentId: Int) {
        viewModel.deleteComment(commentId).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null && it.data == 1) {
                        showSnackBar(this, "Comment deleted successfully")
                    } else showSnackBar(this, getString(R.string.something_went_wrong))
                }
                Status.ERROR -> showToast(getString(R.string.something_went_wrong))
                else -> {}
            }
        }
    }

    /**
     * Author-avatar taps from the related list trigger no action on this screen.
     */
    override fun profilePicClick(post: Post) {
    }

    /**
     * The related list is not paged here, so page requests are ignored.
     */
    override fun fetchMorePages(pageNumber: Int) {
    }


    /**
     * Public entry for posting a comment, using the same sign-in check and post id as the submit
     * button.
     */
    fun submitComment(commentString: String) {
        if (isUserSignedIn()) {
            post?.postId?.let { addComment(commentString, it, post?.userId!!) }
        } else loginActivity()
    }

    /**
     * Only an empty string is rejected; whitespace-only text still goes to the view model, along
     * with the post author's id.
     */
    private fun addComment(commentString: String, postId: Int, postCreatorId: Int) {
        if (commentString.isNotEmpty()) {
            viewModel.addComment(
                commentString,
                postId,
                postCreatorId
            )
        } else showSnackBar(this, getString(R.string.you_did_not_w))
    }

    fun checkForUserSignIn(): Boolean {
        return isUserSignedIn()
    }

    /**
     * The choice depends on isFollowed, which only the follower observer updates; the button text
     * changes when that observer emits again.
     */
    private fun handleFollowUnFollowClick() {
        if (isUserSignedIn()) {
            post?.userId?.let {
                if (isFollowed) {
                    profileViewModel.unFollow(it)
                } else profileViewModel.follow(it)
            }
        } else loginActivity()
    }

    private fun setFollowUnFollowButtonStatus() {
        hideOrShowFollowButton()
    }

    /**
     * Without a signed-in user nothing changes, so the follow button keeps its layout state and
     * isFollowed stays false.
     */
    private fun hideOrShowFollowButton() {
        profileViewModel.getCurrentUser()?.let {
            if (post?.userId == it.userId) {
                binding.addFriend.visibility = View.INVISIBLE
                binding.toolbar.btn2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_delete_post
                    )
                )
                // For the owner's post, this replaces the report listener set in initListners, so
                // btn2 deletes instead.
                binding.toolbar.btn2.setOnClickListener {
                    showDeletePostDialog()
                }
            } else {
                setFollowButtonStatus()
            }
        }
    }

    private fun setFollowButtonStatus() {
        // A non-null record means the viewer already follows the post's author.
        profileViewModel.getSingleFollower(post?.userId).observe(this) {
            if (it != null) {
                binding.addFriend.text = "Following"
                isFollowed = true
            } else {
                binding.addFriend.text = "Follow"
                isFollowed = false
            }
        }
    }

    private fun checkPostBookmarkStatus() {
        post?.postId?.let {
            // Null emissions are ignored, so the icon and flag keep their previous values.
            viewModel.getPostBookmarkStatus(it).observe(this) {
                it?.let {
                    if (it) {
                        Toast.makeText(this, "Added to Bookmark", Toast.LENGTH_SHORT).show()
                        binding.bookmarkBtn.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.bookmark_fill
                            )
                        )
                        isBookmarked = true
                    } else {
                        binding.bookmarkBtn.setImageDrawable(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.bookmark
                            )
                        )
                        isBookmarked = false
                    }
                }
            }
        }
    }

    private fun bookmark() {
        // Sends the whole post with bookMarked set to the inverse of the current state. The icon
        // changes only when the status observer emits the stored result.
        post?.bookMarked = !isBookmarked
        Log.d(TAG, "bookmark: ")
        viewModel.bookmark(post)
    }

    private fun setUpToolBar() {
        // The title is hidden; back simply closes the screen.
        binding.toolbar.toolbarTitle.visibility = View.GONE
        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUpRv() {
        val posts = PostHelper.posts
        // Keeps same-category posts other than the current one. For example, viewing A with A and
        // B in category 1 and C in category 2 leaves [B]. An empty result hides the related
        // heading.
        val filterPosts = posts.filter { it.category == post?.category && it.postId != post?.postId }

        Log.d("CATEGORY", "setUpRv: ${posts.size} ___ ____ ${filterPosts}")
        if (filterPosts.isEmpty()) binding.textView2.visibility = View.GONE
        binding.relatedPostRv.adapter = RelatedPostAdapter(filterPosts, this, this)
        binding.relatedPostRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Swaps the shared post and restarts this activity, finishing the current one so related-post
     * hops do not stack up.
     */
    override fun postClick(post: Post) {
        PostHelper.post = post
        startActivity(Intent(this, PostDetailActivity::class.java))
        finish()
    }

}
