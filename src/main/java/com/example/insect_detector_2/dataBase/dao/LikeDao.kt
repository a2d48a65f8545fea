/*
 * Caches per-post likes in PostLikes, keyed by postId and userId. Callers can observe one like,
 * list likers joined with Users, count likes, or delete one pair.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.example.insect_detector_2.network.models.PostLikeDto

@Dao
abstract class LikeDao : BaseDao<PostLikeDto.Like?>() {
    /**
     * Same query as getLike, but observable. getLike blocks and returns null when the pair is
     * absent.
     */
    @Query("select * from PostLikes where postId = :postId and userId = :userId")
    abstract fun getPostLike(postId: Int, userId: Int): LiveData<PostLikeDto.Like>

    /**
     * Likes whose user is not cached are dropped by the inner join. The newest createdAt comes
     * first.
     */
    @Query("select l.* , u.* from PostLikes l inner join Users u on l.userId = u.userId where l.postId = :postId order by l.createdAt desc")
    abstract fun getAllPostLikes(postId: Int): LiveData<List<PostLikeDto.Like>>

    @Query("select * from PostLikes where postId = :postId and userId =:userId")
    abstract fun getLike(postId: Int, userId: Int): PostLikeDto.Like?
    @Query("delete from PostLikes where postId =:postId and userId =:userId")
    abstract suspend fun delete(postId: Int, userId: Int)

    /**
     * Counts only rows with a non-null userId. For example, three likers give 3.
     */
    @Query("select count(userId) from PostLikes where postId =:postId")
    abstract fun getNumberOfLikes(postId: Int): LiveData<Int>
}
