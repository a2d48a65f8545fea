/*
 * Moshi wrapper for a like list whose items are both Moshi models and Room rows.
 */
package com.ss.identification.network.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/** The likes given to a post; each one is kept in the UserLikes table. */
data class UserLikesDto(
    @Json(name = "userLikes") var userLikes: List<UserLike>
) {
    /**
     * likeId alone identifies a row; date may be absent from the JSON.
     */
    @Entity(tableName = "UserLikes")
    data class UserLike(
        @PrimaryKey @Json(name = "likeId") var likeId: Int,
        @Json(name = "postId") var postId: Int,
        @Json(name = "userId") var userId: Int,
        @Json(name = "date") var date: Long?
    )
}
