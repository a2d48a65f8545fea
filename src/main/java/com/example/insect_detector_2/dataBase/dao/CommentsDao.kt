/*
 * Caches post comments. Two helpers map the network comment shapes onto the Comment entity and
 * insert them. Queries observe a post's comments, count them, list them without a join, or delete
 * one by commentId.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.network.models.CommentRest
import com.example.insect_detector_2.network.models.PostCommentsDto

@Dao
abstract class CommentsDao : BaseDao<Comment?>() {
    /**
     * The inner join drops comments whose userId has no Users row, so getNumberOfComments can
     * exceed this list's size. The highest commentId comes first.
     */
    @Query("select c.* , u.* from Comments c inner join Users u on c.userId = u.userId where c.postId = :postId order by c.commentId desc")
    abstract fun getCommentsOfPost(postId: Int): LiveData<List<Comment>>

    /**
     * Blocking insert with ABORT, so an already stored commentId throws. A null user leaves all
     * four user fields null.
     */
    fun insertComment(c: CommentRest) {
        val comment = Comment(
            c.commentId,
            c.commentStr,
            c.dateTime,
            c.postId,
            c.user?.userId,
            c.user?.name,
            c.user?.imageUrl,
            c.user?.bio
        )
        this.insert(comment)
    }

    /**
     * Goes through asyncInsert with IGNORE, so an already stored commentId is kept unchanged
     * rather than overwritten.
     */
    suspend fun insertCommentAsync(c: PostCommentsDto.PostComment) {
        val comment = Comment(
            c.commentId,
            c.commentStr,
            c.createdAt,
            c.postId,
            c.userId,
            c.userName,
            c.userImageUrl,
            c.userBio
        )
        this.asyncInsert(comment)
    }

    /**
     * No join here: comments whose user is not cached are counted too.
     */
    @Query("select count(c.commentId) from Comments c where c.postId= :postId")
    abstract fun getNumberOfComments(postId: Int): LiveData<Int>
    @Query("select * from Comments where postId = :postId")
    abstract fun getTotalCommentsOfPost(postId: Int): List<Comment>

    @Query("delete from Comments where commentId = :commentId")
    abstract fun deleteComment(commentId: Int)
}
