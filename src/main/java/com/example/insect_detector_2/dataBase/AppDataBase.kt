/*
 * Declares the Room database that caches users, posts, comments, likes, follow rows,
 * notifications, scan history, butterflies and story rows, and exposes one DAO for each area.
 * Callers read AppDataBase.db, take a DAO from it and run its queries. The single instance is
 * built on the first read of db from ApplicationClass.mInstance, so that context must be set
 * before any DAO is touched.
 */
package com.example.insect_detector_2.dataBase

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.insect_detector_2.ApplicationClass
import com.example.insect_detector_2.dataBase.dao.ButterflyDao
import com.example.insect_detector_2.dataBase.dao.CommentsDao
import com.example.insect_detector_2.dataBase.dao.FollowerDao
import com.example.insect_detector_2.dataBase.dao.FollowingDao
import com.example.insect_detector_2.dataBase.dao.HistoryDao
import com.example.insect_detector_2.dataBase.dao.LikeDao
import com.example.insect_detector_2.dataBase.dao.NotificationDao
import com.example.insect_detector_2.dataBase.dao.PostDao
import com.example.insect_detector_2.dataBase.dao.UserDao
import com.example.insect_detector_2.dataBase.dao.UserLikesDao
import com.example.insect_detector_2.dataBase.entities.Butterfly
import com.example.insect_detector_2.dataBase.entities.Comment
import com.example.insect_detector_2.dataBase.entities.ScanHistory
import com.example.insect_detector_2.network.models.FollowerRest
import com.example.insect_detector_2.network.models.Post
import com.example.insect_detector_2.network.models.PostLikeDto
import com.example.insect_detector_2.network.models.StoryViewModelClass
import com.example.insect_detector_2.network.models.User
import com.ss.identification.database.entities.Notification
import com.ss.identification.network.models.FollowingRest
import com.ss.identification.network.models.UserLikesDto

/**
 * Room checks the stored schema against these eleven entities at version 1, so changing any
 * entity's columns needs a version bump. With fallbackToDestructiveMigration, a bump that has no
 * migration drops and recreates every table and wipes all cached rows.
 */
@Database(
    entities = [
        User::class,
        ScanHistory::class,
        Butterfly::class,
        Post::class,
        FollowerRest.Follower.FollowerUser::class,
        Comment::class,
        PostLikeDto.Like::class,
        UserLikesDto.UserLike::class,
        Notification::class,
        FollowingRest.Following.FollowingUser::class,
        StoryViewModelClass::class
    ], version = 1
)
abstract class AppDataBase : RoomDatabase() {
    /**
     * db only forwards to the lazy field, so every read returns the same instance. Kotlin's
     * default lazy is synchronized, so concurrent first reads still build just one database.
     */
    companion object {
        /* Database Instance */
        private val database: AppDataBase by lazy {
            // allowMainThreadQueries stops Room from throwing when blocking methods such as
            // getUserByUid or getPostById run on the main thread.
            Room.databaseBuilder(
                ApplicationClass.mInstance, AppDataBase::class.java, DB_NAME
            ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        }

        /* Public instance */
        val db: AppDataBase
            get() = database

        /* Database Name */
        const val DB_NAME: String = "SocialBackEndDb"
    }

    /* Inner Dao References */
    abstract val userDao: UserDao?
    abstract val scanHistoryDao: HistoryDao?
    abstract fun getbutterfliesDao(): ButterflyDao?
    abstract val postDao: PostDao?
    abstract val followerDao: FollowerDao?
    abstract val commentDao: CommentsDao?
    abstract val likeDao: LikeDao?
    abstract val userLikesDao: UserLikesDao?
    abstract val notificationDao: NotificationDao?
    abstract val followingDao: FollowingDao?
}
