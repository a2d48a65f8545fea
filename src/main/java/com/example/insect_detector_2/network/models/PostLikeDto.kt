/*
 * Describes a JSON body that carries a post's likes. Moshi maps each entry by the listed JSON
 * names, and Room can also store those entries as rows.
 */
package com.example.insect_detector_2.network.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

data class PostLikeDto(
    @Json(name = "postLikes") var likes: List<Like>
) {

    /**
     * Each like is a row in the PostLikes table, keyed by likeId, so two likes cannot share a
     * likeId. Every field has a default, so Like() can be built without arguments.
     */
    @Entity(tableName = "PostLikes")
    data class Like(
        @Json(name = "createdAt") var createdAt: Long = 111,
        @PrimaryKey @Json(name = "likeId") var likeId: Int = 0,
        @Json(name = "postId") var postId: Int = 0,
        @Json(name = "userId") var userId: Int = 0,
        @Json(name = "imageUrl") var imageUrl: String = "",
        @Json(name = "userBio") var userBio: String = "",
        @Json(name = "userName") var userName: String = ""
    )
}
