/*
 * Caches posts and story rows. Post queries return a user's posts joined with Users, single posts,
 * bookmarks, bookmark status and summed likes. The Story table is read, upserted with REPLACE,
 * counted and pruned by its string usersId.
 */
package com.example.insect_detector_2.dataBase.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.StoryViewModelClass
import com.ss.identification.database.entities.LikeViewsModel

@Dao
abstract class PostDao : BaseDao<Post?>() {
    /**
     * The two halves keep only type '0' and type '1' posts, and ORDER BY sorts the combined
     * result. For example, posts 5 (type 0), 7 (type 1) and 6 (type 2) return 7 then 5. Posts
     * whose user is not cached are dropped by the join.
     */
    @Query("select p.* ,u.* from Posts p inner join Users u on p.userId = u.userId where p.userId=:userId and p.type = '0' UNION ALL select p.* ,u.* from Posts p inner join Users u on p.userId = u.userId where p.userId=:userId and p.type = '1' order by p.postId desc")
    abstract fun getPostsByUser(userId: Int): LiveData<List<Post>>
    /**
     * Blocking, and returns null when no post has that id.
     */
    @Query("select * from Posts where postId = :postId")
    abstract fun getPostById(postId: Int): Post?
    @Query("delete from Posts where postId = :postId")
    abstract fun deletePostByPostId(postId: Int)

    /**
     * Bookmarks are the posts whose bookMarked flag is set.
     */
    @Query("select * from Posts where bookMarked = 1")
    abstract fun getAllBookmarked(): LiveData<List<Post>>

    /**
     * Emits the stored bookMarked flag, with 1 read as true, and updates as the Posts table
     * changes.
     */
    @Transaction
    @Query("select bookMarked from Posts where postId = :postId")
    abstract fun getBookmarkStatus(postId: Int): LiveData<Boolean>

    /**
     * Suspend delete of every cached post owned by userId.
     */
    @Query("delete from Posts where userId = :userId")
    abstract suspend fun deleteAllPostByUserId(userId: Int)

    /**
     * Each Story row holds a user id and the number of their stories seen.
     */
    @get:Query("SELECT * FROM Story")
    abstract val allUserIds: MutableList<StoryViewModelClass>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserIds(userIds: List<StoryViewModelClass>)

    /**
     * Story rows are keyed by the string column usersId, unlike the Int user ids used in other
     * tables.
     */
    @Query("delete from Story where usersId = :userId")
    abstract fun deleteUserById(userId: String?)

    /**
     * Returns a row count, so any value above 0 means the id is stored.
     */
    @Query("select COUNT(*) from Story where usersId = :userId ")
    abstract fun isUserIdExists(userId: String?): Int

    /**
     * SUM adds likeCount over all of the user's posts; posts with 3 and 4 likes give 7. SQL SUM
     * returns NULL when the user has no posts. The alias likeCount lets Room map the value onto
     * LikeViewsModel.
     */
    @Query("select sum(likeCount) as likeCount from Posts where userId = :userId")
    abstract fun getTotalLikesByUserId(userId: Int): LiveData<LikeViewsModel?>?
}
