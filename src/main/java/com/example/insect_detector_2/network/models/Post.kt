package com.example.insect_detector_2.network.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * One community post, as the backend sends it and as the Posts table keeps it. bookMarked is local
 * only; type tells the two kinds of post apart in PostDao.getPostsByUser.
 */
@Entity(tableName = "Posts")
data class Post(
    @PrimaryKey @Json(name = "postId") var postId: Int,
    @Json(name = "location") var location: String?,
    @Json(name = "createdAt") var createdAt: Long?,
    @Json(name = "likeCount") var likeCount: Int = 0,
    @Json(name = "userName") var userName: String?,
    @Json(name = "description") var description: String?,
    @Json(name = "userId") var userId: Int?,
    @Json(name = "imageUrl") var imageUrl: String?,
    @Json(name = "title") var title: String?,
    @Json(name = "userImage") var userImage: String?,
    @Json(name = "userBio") var userBio: String?,
    @Json(name = "commentCount") var commentCount: Int = 0,
    @Json(name = "watcherCount") var watcherCount: Int = 0,
    @Json(name = "category") var category: String?,
    var bookMarked: Boolean = false,
    @Json(name = "type") var type: Int = 0
)
