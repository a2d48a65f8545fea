/*
 * Caches UserLikes rows. Callers read them by postId, list them joined with Users newest date
 * first, and delete by the userId and postId pair.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.ss.identification.network.models.UserLikesDto

@Dao
abstract class UserLikesDao : BaseDao<UserLikesDto.UserLike?>() {
    /**
     * Filters by postId only, not by user. When several rows share the postId, Room maps only the
     * first returned row.
     */
    @Query("select * from UserLikes where postId = :postId")
    abstract fun getPostLike(postId: Int): LiveData<UserLikesDto.UserLike?>?

    @Query("select l.* , u.* from UserLikes l inner join Users u on l.userId = u.userId order by l.date desc")
    abstract fun getAllUserLikes(): LiveData<MutableList<UserLikesDto.UserLike?>?>?

    @Query("select * from UserLikes where postId = :postId  limit 1")
    abstract suspend fun getLike(postId: Int): UserLikesDto.UserLike?
    @Query("DELETE from UserLikes where userId =:userId and postId =:postId")
    abstract suspend fun deleteLike(userId: Int, postId: Int)
}
