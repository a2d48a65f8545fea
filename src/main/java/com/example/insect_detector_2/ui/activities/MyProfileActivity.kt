/*
 * Shows a user's profile screen with header, post grid, follower, following and like counts and a
 * follow button, and shows ads when it opens. The "activity" intent extra picks one of two paths.
 * For "myprofile", onResume loads the signed-in user from ProfileViewModel and writes it into
 * UserProfileDataTransferHelper.user before initInitialViews runs. For any other value, onCreate
 * goes straight to getPosts, initViews and setUpRv with whatever that holder already holds. Both
 * paths start view-model fetches, then observe LiveData bound to this activity's lifecycle and
 * write the results into the views; the shown user, the clicked post and the follow lists are
 * shared through singleton holders.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityMyProfileBinding
import com.example.insect_detector_2.network.models.FollowerRest
import com.example.insect_detector_2.ui.loadGlideProfileImage
import com.example.insect_detector_2.ui.activities.MainActivity.PostHelper
import com.example.insect_detector_2.ui.adapter.PostsAdapterProfile
import com.example.insect_detector_2.ui.repositories.ProfileViewModel
import com.example.insect_detector_2.utils.Status
import com.example.insect_detector_2.utils.UserProfileDataTransferHelper
import com.google.android.gms.ads.AdSize
import com.ss.identification.network.models.FollowingRest
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MyProfileActivity : Hilt_MyProfileActivity() {
    /**
     * Assigned in onCreate before showAd or any other method reads it, because the ad banner and
     * every setup path write into its views.
     */
    lateinit var binding: ActivityMyProfileBinding
    private val TAG = "MyProfileActivity"
    private val viewModel: ProfileViewModel by viewModels()

    private var postsAdapter = PostsAdapterProfile()
    private var IS_THIS_USER_IS_CURRENT_USER = false
    /**
     * Kept current by the getSingleFollower observer in setFollowButtonStatus and read on each
     * follow click to choose between follow and unfollow; until that observer first fires it stays
     * false, so an early click sends a follow.
     */
    private var isFollowed = false

    /**
     * Process-wide holder for the last follow lists observed by showFollowsFollowersList; it
     * outlives this activity, so other screens can read the lists without a new request.
     */
    object FollowFollowingUserHelper {
        var followingUsers: List<FollowingRest.Following.FollowingUser> = arrayListOf()
        var followerUsers: List<FollowerRest.Follower.FollowerUser> = arrayListOf()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before the intent check, so the ads appear on both the own-profile path and the
        // other-user path.
        showAd()
        binding.toolbar.apply {
            btn2.visibility = View.GONE
            btn1.visibility = View.GONE
            backBtn.setOnClickListener { finish() }
        }

        // For "myprofile" nothing is loaded here, because the user comes from getCurrentUser in
        // onResume; every other value loads the profile already placed in
        // UserProfileDataTransferHelper.user.
        if (intent.getStringExtra("activity") == "myprofile") {
            binding.toolbar.toolbarTitle.text = "My Profile"
        } else {
            binding.toolbar.toolbarTitle.text = "Profile"
            getPosts()
            initViews()
            setUpRv()
        }
    }


    private fun showAd() {
        val app = ApplicationClass.mInstance
        // Shows an interstitial through the AppLovin manager under a placement key, while the
        // banner goes through a separate ads manager into adFram, with shimmerLayout passed to the
        // same call.
        app.appLovinManager.showInterstitialAd("INSECT2_SHOW_INTER_MY_PROFILE")
        app.adsManager.showBanner(
            this,
            AdSize.BANNER,
            binding.adFram,
            getString(R.string.ADMOB_BANNER_V2),
            binding.shimmerLayout
        )
    }


    override fun onResume() {
        super.onResume()

            // If getCurrentUser returns null, nothing is loaded and the screen keeps only its
            // title and ads.
            if (intent.getStringExtra("activity") == "myprofile") {
                viewModel.getCurrentUser()?.let { currentUser ->
                    UserProfileDataTransferHelper.user = currentUser

                    // Setup runs only until it has put the grid's adapter in place, so returning from
                    // another screen does not register the observers or start the fetches a second
                    // time, also when the user has no posts.
                    if (binding.rv.adapter == null) {
                        initInitialViews()
                    }
                }
            }
        }


    private fun initInitialViews() {
        binding.userName.text = UserProfileDataTransferHelper.user?.name
        binding.userCountry.text = UserProfileDataTransferHelper.user?.country
    loadGlideProfileImage(this,UserProfileDataTransferHelper.user?.imageUrl,binding.profilePic)
        binding.rv.apply {
            // Three vertical staggered columns, whereas the other-user path puts a plain
            // three-column GridLayoutManager on the same RecyclerView in setUpRv.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter = postsAdapter
            // The tapped post is handed over through the shared PostHelper.post, not an intent
            // extra, so it must be assigned before PostDetailActivity starts.
            postsAdapter.onClick = { post ->
                PostHelper.post = post
                val intent = Intent(this@MyProfileActivity, PostDetailActivity::class.java)
                startActivity(intent)
            }
        }
        // Set onclick listeners and click events...
        binding.followers.setOnClickListener {
            startUsersActivity("FOLLOWERS_EXTRA_KEY")
        }
        binding.following.setOnClickListener {
            startUsersActivity("FOLLOWING_EXTRA_KEY")
        }
        // Initiate api calls...
        getPosts()
        // Starts the follower and following fetch; the count observers and list observers
        // registered just after it receive the results through the view model's LiveData.
        fetchFollowersFollowings()
        setFollowersFollowingsCount()
        getLikesAndViews(UserProfileDataTransferHelper.user?.userId)

        // INVISIBLE rather than GONE, so the button keeps its space and the header layout stays
        // the same as on other users' profiles.
        binding.addFriendBtn.visibility = View.INVISIBLE // Profile is user profile

        showFollowsFollowersList(UserProfileDataTransferHelper.user?.userId)
    }

    private fun startUsersActivity(key: String) {
        val intent = Intent(this, UsersActivity::class.java)
        intent.apply {
            putExtra("USERS_ACTIVITY_TYPE", key)
            // The cast selects the Serializable overload of putExtra for the nullable Int id, so a
            // missing id is passed as a null extra.
            putExtra("USER_ID", UserProfileDataTransferHelper.user?.userId as Serializable?)
        }
        startActivity(intent)
    }

    private fun initViews() {
        getStatusOfUser()

        // Each emission removes whatever post is currently in PostHelper.post from the grid, which
        // drops a reported post without reloading the list.
        PostHelper.postReportLiveData.observe(this) {
            PostHelper.post?.let { postsAdapter.findAndRemoveItem(it) }
        }

        postsAdapter.onClick = { post ->
            PostHelper.post = post
            val intent = Intent(this, PostDetailActivity::class.java)
            startActivity(intent)
        }
        // Unlike the own-profile path, this path wires the follow button, because another user's
        // profile can be followed.
        binding.addFriendBtn.setOnClickListener {
            handleFollowUnFollowClick()
        }
        binding.followers.setOnClickListener {
            startUsersActivity("FOLLOWERS_EXTRA_KEY")
        }
        binding.following.setOnClickListener {
            startUsersActivity("FOLLOWING_EXTRA_KEY")
        }
        binding.userName.text = UserProfileDataTransferHelper.user?.name
         binding.userCountry.text = UserProfileDataTransferHelper.user?.country
         loadGlideProfileImage(this,UserProfileDataTransferHelper.user?.imageUrl,binding.profilePic)

        // Initiate api calls...
        fetchFollowersFollowings()
        setFollowersFollowingsCount()
        getLikesAndViews(UserProfileDataTransferHelper.user?.userId)
        // Set Follow UnFollow Button status.
        setFollowUnFollowButtonStatus()

        showFollowsFollowersList(UserProfileDataTransferHelper.user?.userId)
    }

    private fun fetchFollowersFollowings() {
        UserProfileDataTransferHelper.user?.userId?.let {
            viewModel.fetchFollowFollowing(it)
        }
    }

    /**
     * A signed-out user is sent to login instead; a null profile id does nothing. The button's
     * icon is not changed here; it is updated when the getSingleFollower observer sees the new
     * state.
     */
    private fun handleFollowUnFollowClick() {
        if (isUserSignedIn()) {
            UserProfileDataTransferHelper.user?.userId?.let {
                if (isFollowed) {
                    viewModel.unFollow(it)
                } else {
                    viewModel.follow(it)
                }
            }
        } else {
            loginActivity()
        }
    }

    private fun getStatusOfUser() {
        viewModel.getCurrentUser()?.let {
            IS_THIS_USER_IS_CURRENT_USER =
                it.userId == UserProfileDataTransferHelper.user?.userId
        }
    }

    private fun setFollowersFollowingsCount() {
        UserProfileDataTransferHelper.user?.userId?.let {
            // Each call registers new observers on the LiveData for this user id, so the counts
            // are written again whenever the view model publishes a new value.
            viewModel.getFollowersCount(it).observe(this) {
                binding.followersCounts.text = it.toString()
            }
            viewModel.getFollowingsCount(it).observe(this) {
                binding.followingCounts.text = it.toString()
            }
        }
    }


    private fun getLikesAndViews(userId: Int?) {
        userId?.let {
            viewModel.getUserTotalLikes(it).observe(this) {
                // A null result or a null likeCount sets null text, which a TextView shows as
                // empty.
                binding.likesCounts.text = it?.likeCount?.toString()
            }
        }
    }


    private fun setFollowUnFollowButtonStatus() {
        hideOrShowFollowButton()
    }

    private fun hideOrShowFollowButton() {
        // When no user is signed in, nothing changes and the button keeps its state from the
        // layout; otherwise the own profile hides it and any other profile gets its follow state.
        viewModel.getCurrentUser()?.let {
            if (UserProfileDataTransferHelper.user?.userId == it.userId) {
                binding.addFriendBtn.visibility = View.INVISIBLE // Profile is user profile
            } else {
                setFollowButtonStatus()
            }
        }
    }

    private fun setFollowButtonStatus() {
        // A non-null record means the signed-in user already follows this profile, so the button
        // shows the blue tick and isFollowed becomes true; null switches back to the add-friend
        // icon.
        viewModel.getSingleFollower(UserProfileDataTransferHelper.user?.userId).observe(this) {
            if (it != null) {
                binding.addFriendBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.blue_tick
                    )
                )
                isFollowed = true
            } else {
                binding.addFriendBtn.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_add_friend
                    )
                )
                isFollowed = false
            }
        }
    }

    private fun showFollowsFollowersList(userId: Int?) {
        userId?.let {
            viewModel.getFollowings(userId).observe(this) {
                // A null list becomes empty and null entries are dropped, so readers of the helper
                // never get null users.
                FollowFollowingUserHelper.followingUsers = it?.filterNotNull().orEmpty()
            }

            viewModel.getFollowers(userId).observe(this) {
                FollowFollowingUserHelper.followerUsers = it?.filterNotNull().orEmpty()
            }
        }
    }

    private fun getPosts() {
        UserProfileDataTransferHelper.user?.userId?.let {
            // Starts the post fetch, then observes this user's post LiveData, which fills the grid
            // and the post count on each update.
            viewModel.fetchUserPost(it)
            Log.d(TAG, "getPosts: $it")
            viewModel.getPosts(it).observe(
                this
            ) { posts ->
                Log.d(TAG, "getPosts: ${posts.size}")
                postsAdapter.setPosts(posts, 1)
                binding.postCounts.text = posts.size.toString()
            }
        }
        // Registered even when the user id is null; only an ERROR status shows its message as a
        // long toast, and all other statuses are ignored.
        viewModel.getApiCallStatus().observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                else -> { }
            }
        }
    }

    private fun setUpRv() {
        val imageList = mutableListOf<Drawable>()
        ContextCompat.getDrawable(this, R.drawable.img_p)?.let { imageList.add(it) }
        ContextCompat.getDrawable(this, R.drawable.ladybug_leaf)?.let { imageList.add(it) }
        ContextCompat.getDrawable(this, R.drawable.img_p)?.let { imageList.add(it) }
        ContextCompat.getDrawable(this, R.drawable.ladybug_leaf)?.let { imageList.add(it) }
        ContextCompat.getDrawable(this, R.drawable.img_p)?.let { imageList.add(it) }
        ContextCompat.getDrawable(this, R.drawable.ladybug_leaf)?.let { imageList.add(it) }
        binding.rv.apply {
            // The adapter is attached here, after initViews has already set its click handler, so
            // taps work as soon as the grid has items.
            adapter = postsAdapter
            layoutManager = GridLayoutManager(this@MyProfileActivity, 3)}
        }

}
