/*
 * Shows either the followers or the followed users of a profile, taking the lists from static
 * fields on MyProfileActivity.FollowFollowingUserHelper rather than from the intent. onCreate
 * first decides whether the profile belongs to the signed-in user, then wires the views, then
 * picks a list by the intent's USERS_ACTIVITY_TYPE extra. Each list entry is turned into a User
 * and given to UserAdapter, or an empty-state message takes the RecyclerView's place. Tapping a
 * user hands it to MyProfileActivity through UserProfileDataTransferHelper.user before that screen
 * starts.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityUsersBinding
import com.example.insect_detector_2.network.models.FollowerRest
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.ui.adapter.UserAdapter
import com.example.insect_detector_2.ui.viewModel.UserViewModel
import com.example.insect_detector_2.utils.UserProfileDataTransferHelper
import com.ss.identification.network.models.FollowingRest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsersActivity : Hilt_UsersActivity() {


    private lateinit var binding: ActivityUsersBinding

    private val userAdapter = UserAdapter()

    private val viewModel: UserViewModel by viewModels()

    /**
     * Set only by getStatusOfUser and read only when the follower list is empty, to decide whether
     * the create-post button is offered.
     */
    private var IS_THIS_USER_IS_CURRENT_USER = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsersBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Must run before getAndSetUsersData, because the empty-followers view reads the flag set
        // here.
        getStatusOfUser()
        initViews()
        getAndSetUsersData()
    }


    private fun getStatusOfUser() {

        // With no extras at all this is null, and a missing key yields 0.
        val passedUserId = intent.extras?.getInt("USER_ID", 0)
        val user = viewModel.getCurrentUser()
        // With no current user the flag keeps its default of false.
        user?.let {
            IS_THIS_USER_IS_CURRENT_USER = user.userId == passedUserId
        }

    }

    private fun initViews() {
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }


        binding.usersProfilesRv.apply {
            layoutManager = LinearLayoutManager(this@UsersActivity)
            adapter = userAdapter
        }

        // The chosen user travels in a static holder rather than in intent extras, so it must be
        // assigned before startActivity.
        userAdapter.onClick = { user ->

            UserProfileDataTransferHelper.user = user
            startActivity(
                Intent(this, MyProfileActivity::class.java),
            )
        }


        binding.createPostBtn.setOnClickListener {
            if (isUserSignedIn()) {
                startActivity(
                    Intent(this, CreatePostActivity::class.java)
                )
            } else {
                loginActivity()
            }
        }

    }


    private fun getAndSetUsersData() {

        intent.extras?.let {

            // Any value other than "FOLLOWERS_EXTRA_KEY", including a missing one, falls through
            // to the following list; with no extras nothing is loaded and neither view is toggled.
            val usersActivityType = it.getString("USERS_ACTIVITY_TYPE")
            if (usersActivityType == "FOLLOWERS_EXTRA_KEY") {

                handleFollower()


            } else {

                handleFollowings()

            }


        }


    }

    private fun handleFollower() {

        if (MyProfileActivity.FollowFollowingUserHelper.followerUsers?.isEmpty()!!) {
            showEmptyFollowersMessageView()
        } else {
            setFollowers(MyProfileActivity.FollowFollowingUserHelper.followerUsers)
        }
    }

    private fun handleFollowings() {

        if (MyProfileActivity.FollowFollowingUserHelper.followingUsers?.isEmpty()!!) {
            showEmptyFollowingMessageView()
        } else {
            setFollowings(MyProfileActivity.FollowFollowingUserHelper.followingUsers)
        }

    }


    private fun showEmptyFollowingMessageView() {
        showEmptyListMessageView()
        binding.noUsersYetTv.text = getString(R.string.no_following_ye)
        // An empty following list never offers the create-post button, whoever owns the profile.
        binding.createPostBtn.visibility = View.GONE
    }

    private fun showEmptyFollowersMessageView() {
        showEmptyListMessageView()
        // An empty follower list offers the create-post button only when the profile is the
        // signed-in user's own; others get a different message and no button.
        if (IS_THIS_USER_IS_CURRENT_USER) {
            binding.noUsersYetTv.text = getString(R.string.no_followers_ye)
            binding.createPostBtn.visibility = View.VISIBLE
        } else {
            binding.noUsersYetTv.text = getString(R.string.no_followers_yet)
            binding.createPostBtn.visibility = View.GONE
        }
    }

    private fun setFollowings(followingUsers: List<FollowingRest.Following.FollowingUser>?) {
        // Each entry becomes a new User with name, uid, imageUrl and userId copied, keeping order,
        // so three followed users give a three-item list; a null list gives an empty list that
        // still replaces the adapter's data.
        val usersList = arrayListOf<User>()
        followingUsers?.forEach { followingUser ->
            User().apply {
                this.name = followingUser.name
                this.uid = followingUser.uid
                this.imageUrl = followingUser.imageUrl
                this.userId = followingUser.userId
                usersList.add(this)
            }
        }
        userAdapter.setUsers(usersList)
        showUsersRecyclerView()
    }

    private fun setFollowers(followerUsers: List<FollowerRest.Follower.FollowerUser>?) {

        val usersList = arrayListOf<User>()
        followerUsers?.forEach { followerUser ->
            User().apply {
                this.name = followerUser.name
                this.uid = followerUser.uid
                this.imageUrl = followerUser.imageUrl
                this.userId = followerUser.userId
                usersList.add(this)
            }
        }
        userAdapter.setUsers(usersList)
        showUsersRecyclerView()
    }


    /**
     * The message and the list are toggled as a pair so only one of them is visible at a time.
     */
    private fun showEmptyListMessageView() {
        binding.emptyListMessageView.visibility = View.VISIBLE
        binding.usersProfilesRv.visibility = View.GONE

    }

    private fun showUsersRecyclerView() {
        binding.emptyListMessageView.visibility = View.GONE
        binding.usersProfilesRv.visibility = View.VISIBLE
    }

}
