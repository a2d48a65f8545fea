package com.example.insect_detector_2.dataBase.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field is nullable and mutable, so an instance may hold a partly filled record; readers
 * must null-check each field.
 */
@Entity(tableName = "Comments")
data class Comment(
    @PrimaryKey(autoGenerate = true) var commentId: Int?,       // Unique Id for Comments
    var commentStr: String?,   // String of the Comment
    var dateTime: Long?,       // Date Time of the time Comment
    var postId: Int?,          // Unique Id for post related to comments
    var userId: Int?,          // Unique Id for Users commented on post
    var userName: String?,     // Username of User
    var userImageUrl: String?, // User Image Url
    var userBio: String?       // User Bio from Profile
)
