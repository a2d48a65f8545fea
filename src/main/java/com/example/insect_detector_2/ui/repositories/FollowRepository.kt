/*
 * Each write goes first to SocialApiServices and then mirrors the result into FollowerDao and
 * FollowingDao. Screens read those tables through the LiveData getters, so the UI changes once the
 * local rows change. Refresh, follow and unfollow all run one at a time under the shared mutex.
 * Failures in these three are caught and only logged, so a caller learns of them only because the
 * tables stay as they were.
 */
package com.example.insect_detector_2.ui.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import com.example.insect_detector_2.dataBase.dao.FollowerDao
import com.example.insect_detector_2.dataBase.dao.FollowingDao
import com.example.insect_detector_2.dataBase.dao.UserDao
import com.example.insect_detector_2.network.SocialApiServices
import com.example.insect_detector_2.network.models.FollowerRest
import com.ss.identification.network.models.FollowingRest
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Who follows whom: fetched from the backend into the Followers and Following tables, and changed
 * there as the current user follows or unfollows someone.
 */
class FollowRepository @Inject constructor(
    private val followerDao: FollowerDao,
    private val followingDao: FollowingDao,
    private val socialApiServices: SocialApiServices,
    private val userDao: UserDao
) {
    private val TAG = "FollowRepository"

    companion object {
        /**
         * Taken by a refresh, a follow and an unfollow, in every repository over the one database: a follow stored
         * while a refresh holds the followers that it read would be cleared and left out of the list stored next.
         */
        private val mutex = Mutex()
    }

    /**
     * Each list is fetched before its own delete, so a failed getFollowers leaves both tables
     * untouched. A failed getFollowing leaves the followers already replaced and the old
     * followings still in place.
     */
    suspend fun fetchFollowersFollowings(userId: Int): Unit = mutex.withLock {
        try {
            val followers = socialApiServices.getFollowers(userId).followers
            followerDao.deleteAllFollowersByFollowedId(userId)
            for (follower in followers) {
                // Each stored follower carries the id of the user followed, which is the same key
                // the delete above clears by.
                followerDao.asyncInsert(follower.followerUser.apply { followedUserId = follower.followedUserId })
            }
            val followings = socialApiServices.getFollowing(userId).followings
            followingDao.deleteAllFollowingsByFollowerId(userId)
            // Followings are mapped the same way, with the follower's id, and stored in a single
            // call.
            followingDao.asyncInsert(followings.map { it.followedUser.apply { followerUserId = it.followerUserId } })
        } catch (e: Exception) {
            Log.d(TAG, "fetchFollowersFollowings: ${e.message}")
        }
    }

    /**
     * Reads the Following row for this pair of ids as LiveData.
     */
    fun getSingleUserFollowStatus(userId: Int?, currentUserId: Int?): LiveData<FollowingRest.Following.FollowingUser?> =
        followingDao.getSingleUserFollowStatus(userId, currentUserId)!!

    /** The current user (currentUserId) follows the viewed user (userId). */
    suspend fun follow(userId: Int, currentUserId: Int): Unit = mutex.withLock {
        try {
            // The backend call comes first; if it throws, nothing is written locally.
            val follower = socialApiServices.follow(followerUserId = currentUserId, followedUserId = userId).followerUser
            // Uses the stored user if there is one and fetches from the backend only when none is
            // stored.
            val followed = userDao.getUserByUserId(userId) ?: socialApiServices.getUserByUserId(userId)
            followingDao.asyncInsert(
                FollowingRest.Following.FollowingUser(
                    userId, followed.bio, followed.country, followed.email, followed.imageUrl, followed.name, followed.uid, currentUserId
                )
            )
            // A row for the current user as a follower of userId, with null fields from the
            // response stored as empty strings.
            followerDao.asyncInsert(
                FollowerRest.Follower.FollowerUser(
                    userId = currentUserId, bio = follower.bio.orEmpty(), country = follower.country.orEmpty(),
                    email = follower.email.orEmpty(), imageUrl = follower.imageUrl.orEmpty(), name = follower.name.orEmpty(),
                    uid = follower.uid.orEmpty(), followedUserId = userId
                )
            )
        } catch (e: Exception) {
            Log.d(TAG, "follow: ${e.message}")
        }
    }

    suspend fun unFollow(userId: Int, currentUserId: Int): Unit = mutex.withLock {
        try {
            socialApiServices.unFollow(followerUserId = currentUserId, followedUserId = userId)
            // Both rows are removed only after the backend call returns without an exception.
            followingDao.removeFollowing(userId, currentUserId)
            followerDao.removeFollower(currentUserId, userId)
        } catch (e: Exception) {
            Log.d(TAG, "unFollow: ${e.message}")
        }
    }

    fun getFollowersByUserId(followedUserId: Int): LiveData<List<FollowerRest.Follower.FollowerUser?>?> =
        followerDao.getFollowersByUserId(followedUserId)

    fun getFollowingsByUserId(followerUserId: Int): LiveData<List<FollowingRest.Following.FollowingUser?>?> =
        followingDao.getFollowingsByUserId(followerUserId)

    fun getTotalFollowers(userId: Int): LiveData<Int?> = followerDao.getTotalFollowerOfUser(userId)!!

    fun getTotalFollowings(userId: Int): LiveData<Int?> = followingDao.getTotalFollowingsOfUser(userId)!!
}
