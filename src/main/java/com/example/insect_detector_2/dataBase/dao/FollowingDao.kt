/*
 * Caches following rows keyed by userId and followerUserId. Callers observe a follower's list, its
 * count or one pair's status, and delete single pairs or all rows for a followerUserId.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ss.identification.network.models.FollowingRest

@Dao
abstract class FollowingDao : BaseDao<FollowingRest.Following.FollowingUser>() {
    @Query("SELECT * FROM Following WHERE followerUserId = :followerUserId")
    abstract fun getFollowingsByUserId(followerUserId: Int): LiveData<List<FollowingRest.Following.FollowingUser?>?>

    /**
     * count(userId) counts only rows whose userId is not null.
     */
    @Query("select count(userId) from Following where followerUserId = :followerUserId")
    abstract fun getTotalFollowingsOfUser(followerUserId: Int): LiveData<Int?>?

    @Query("select * from Following  where userId = :userId and followerUserId = :currentUserId")
    abstract fun getSingleUserFollowStatus(
        userId: Int?,
        currentUserId: Int?
    ): LiveData<FollowingRest.Following.FollowingUser?>?

    @Query("DELETE FROM Following WHERE userId = :userId AND followerUserId = :followerUserId")
    abstract suspend fun removeFollowing(userId: Int, followerUserId: Int)


    /**
     * Non-suspend, so it runs on the caller's thread. The database's allowMainThreadQueries lets
     * that be the main thread.
     */
    @Query("Delete from Following where followerUserId =:userId")
    abstract fun deleteAllFollowingsByFollowerId(userId: Int)

}
