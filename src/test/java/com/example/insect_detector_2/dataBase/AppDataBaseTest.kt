/*
 * Robolectric tests of the Room DAOs on AppDataBase.db, each starting from empty tables: scan
 * history, bookmarks, comments joined to their authors, and like counts.
 */
package com.example.insect_detector_2.dataBase

import com.example.insect_detector_2.await
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.dataBase.entities.ScanHistory
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.PostLikeDto
import com.example.insect_detector_2.network.models.User
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDataBaseTest {
    private val db get() = AppDataBase.db

    /**
     * Every table is emptied before each test, so no test sees another's rows.
     */
    @Before
    fun clear() = db.clearAllTables()

    /**
     * Builds a post with fixed text; only id, author, likes and bookmark flag vary.
     */
    private fun post(id: Int, userId: Int, likes: Int = 0, bookMarked: Boolean = false) =
        Post(id, "Pune", 1L, likes, "Ann", "seen today", userId, "img", "Moth", null, null, 0, 0, "Moths", bookMarked)

    private fun user(id: Int) = User().apply { userId = id; name = "User $id"; uid = "uid$id"; imageUrl = "face$id.png" }

    @Test
    fun savedScanComesBack() {
        db.scanHistoryDao!!.insert(ScanHistory(imageUri = "file:///scan.jpg", label = "Monarch", date = "15-12-2026"))

        // Waits past any empty first emission until the inserted scan shows up.
        val scans = db.scanHistoryDao!!.getAllScan().await { it.isNotEmpty() }

        assertEquals(listOf("Monarch"), scans.map { it.label })
        assertEquals("15-12-2026", scans[0].date)
    }

    @Test
    fun onlyBookmarkedPostsAreListed() {
        db.postDao!!.insert(listOf(post(1, 7, bookMarked = true), post(2, 7)))

        assertEquals(listOf(1), db.postDao!!.getAllBookmarked().await().map { it.postId })
        assertEquals(true, db.postDao!!.getBookmarkStatus(1).await())
        assertEquals(false, db.postDao!!.getBookmarkStatus(2).await())
    }

    @Test
    fun commentsComeNewestFirstWithTheirAuthor() {
        db.userDao!!.insert(user(7))
        db.commentDao!!.insert(Comment(1, "first", 10L, 5, 7, "User 7", null, null))
        db.commentDao!!.insert(Comment(2, "second", 20L, 5, 7, "User 7", null, null))
        // User 8 has no stored row, and the expected list leaves this comment out, as it does the
        // comment on post 6.
        db.commentDao!!.insert(Comment(3, "no author stored", 30L, 5, 8, "User 8", null, null))
        db.commentDao!!.insert(Comment(4, "other post", 40L, 6, 7, "User 7", null, null))

        val comments = db.commentDao!!.getCommentsOfPost(5).await()

        // Newest first follows the timestamps: 20 comes before 10.
        assertEquals(listOf("second", "first"), comments.map { it.commentStr })
    }

    @Test
    fun likesCountForTheirPostAndSumForTheUser() {
        db.userDao!!.insert(user(7))
        db.postDao!!.insert(listOf(post(1, 7, likes = 2), post(2, 7, likes = 3), post(3, 8, likes = 9)))
        db.likeDao!!.insert(PostLikeDto.Like(createdAt = 5, likeId = 11, postId = 1, userId = 7))
        // The like by user 9 counts toward the post's two likes, but only user 7, who is stored,
        // is listed.
        db.likeDao!!.insert(PostLikeDto.Like(createdAt = 6, likeId = 12, postId = 1, userId = 9))

        assertEquals(2, db.likeDao!!.getNumberOfLikes(1).await())
        assertEquals(listOf(7), db.likeDao!!.getAllPostLikes(1).await().map { it.userId })
        // The sum comes from the posts' own like numbers, 2 + 3 for user 7's posts, not from like
        // rows; user 8's 9 is left out.
        assertEquals(5, db.postDao!!.getTotalLikesByUserId(7)!!.await()!!.likeCount)
    }
}
