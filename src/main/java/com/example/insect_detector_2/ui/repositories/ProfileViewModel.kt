/*
 * Backs a user profile screen by forwarding to the post, follow and user repositories. On
 * construction it starts loading posts for the user held in UserProfileDataTransferHelper. Fetch,
 * follow, unfollow and report calls run on Dispatchers.IO inside viewModelScope, so they end when
 * the ViewModel is cleared and return nothing to the caller. The getters hand back the
 * repositories' LiveData unchanged for the screen to observe.
 */
package com.example.insect_detector_2.ui.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.insect_detector_2.network.models.FollowerRest
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.User
import com.example.insect_detector_2.utils.Resource
import com.example.insect_detector_2.utils.UserProfileDataTransferHelper
import com.ss.identification.database.entities.LikeViewsModel
import com.ss.identification.network.models.FollowingRest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val postRepo: PostRepository,
    private val followRepo: FollowRepository,
    private val commentsLikesRepo: CommentsLikesRepository,
    private val userRepo: UserRepository
): ViewModel() {

    /**
     * This runs once per ViewModel instance. If the helper holds no user, or its userId is null,
     * no fetch starts here and posts load only through a later fetchUserPost call.
     */
    init {

        // Load the posts of the user handed over to this profile
        UserProfileDataTransferHelper.user?.userId?.let { fetchUserPost(it) }
    }
    fun fetchUserPost(userId: Int) {
        // The launch returns at once. The repository call runs on an IO thread, and its result is
        // not passed back through this method.
        viewModelScope.launch(Dispatchers.IO) {
            postRepo.fetchUserPosts(userId)

        }
    }

    fun getPosts(userId: Int): LiveData<List<Post>> = postRepo.getPosts(userId)

    /**
     * The repository's MutableLiveData is exposed as mutable, so any holder of this reference can
     * post values that every observer will receive.
     */
    fun getApiCallStatus(): MutableLiveData<Resource<List<Post>>> {
        return postRepo.apiCallStatus
    }

    fun getUserTotalLikes(userId: Int): LiveData<LikeViewsModel?> {
        return postRepo.getUserTotalLikes(userId)
    }

    fun fetchFollowFollowing(userId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            followRepo.fetchFollowersFollowings(
                userId
            )
        }
    }

    /**
     * The status is looked up for the pair of the given userId and the signed-in user's id.
     * Without a signed-in user, the second argument is null.
     */
    fun getSingleFollower(userId: Int?): LiveData<FollowingRest.Following.FollowingUser?> {
        return  followRepo.getSingleUserFollowStatus(
            userId,
            getCurrentUser()?.userId)
    }

    fun getCurrentUser(): User? = userRepo.getCurrentUser()

    fun unFollow(userId: Int){
        // The current user is read inside the coroutine on the IO thread. If there is none, no
        // request is sent. The target id goes first and the current user's id second.
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.getCurrentUser()?.userId?.let {
                followRepo.unFollow(
                    userId,
                    it
                )
            }
        }
    }
    fun follow(userId: Int){
        // This mirrors unFollow with the same argument order, and it silently does nothing when no
        // user is signed in.
        viewModelScope.launch(Dispatchers.IO) {
            userRepo.getCurrentUser()?.userId?.let {
                followRepo.follow(
                    userId,
                    it
                )
            }
        }
    }

    fun getFollowers(followedUserId: Int): LiveData<List<FollowerRest.Follower.FollowerUser?>?> {
        return followRepo.getFollowersByUserId(followedUserId)
    }
    fun getFollowings(followerUserId: Int): LiveData<List<FollowingRest.Following.FollowingUser?>?> {
        return followRepo.getFollowingsByUserId(followerUserId)
    }
    fun getFollowersCount(userId: Int): LiveData<Int?> {
        return followRepo.getTotalFollowers(userId)
    }

    fun getFollowingsCount(userId: Int): LiveData<Int?> {
        return followRepo.getTotalFollowings(userId)
    }

    fun reportUser(userId: Int) {
        // The report runs in the background. Its outcome is read through getReportUserResponse,
        // not returned here.
        viewModelScope.launch(Dispatchers.IO){
            userRepo.reportUser(userId)
        }
    }

    fun getReportUserResponse(): LiveData<Resource<String>> = userRepo.getReportUserResponse()


}
