/*
 * Caches follower rows keyed by the pair userId and followedUserId. Callers can observe the rows
 * and their count for one followedUserId, delete one pair, or clear all rows for a followedUserId.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.example.insect_detector_2.network.models.FollowerRest

@Dao
abstract class FollowerDao : BaseDao<FollowerRest.Follower.FollowerUser?>() {
    @Query("select * from Followers where followedUserId = :followedUserId")
    abstract fun getFollowersByUserId(followedUserId: Int): LiveData<List<FollowerRest.Follower.FollowerUser?>?>

    /**
     * The first argument is matched against userId and the second against followedUserId, so
     * swapping them deletes a different row or none.
     */
    @Query("delete from Followers where userId = :currentUserId and followedUserId = :followedUserId")
    abstract suspend fun removeFollower(currentUserId: Int, followedUserId: Int)

    /**
     * Clears the cached followers of userId.
     */
    @Query("delete from Followers where followedUserId =:userId")
    abstract fun deleteAllFollowersByFollowedId(userId: Int)

    /**
     * Observers get a new count whenever Followers rows change, and 0 when none match.
     */
    @Query("select count(followedUserId) from Followers where followedUserId=:followedUserId")
    abstract fun getTotalFollowerOfUser(followedUserId: Int): LiveData<Int?>?
}
