/*
 * Holds the JSON reply for one post's comments, which Moshi maps field by field through the @Json
 * names. Every PostComment field is nullable, so a comment that lacks any key still parses.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json

/** The comments of one post, newest first as the backend sends them. */
data class PostCommentsDto(
    @Json(name = "postComments") var postComments: List<PostComment>
) {
    data class PostComment(
        @Json(name = "commentId") var commentId: Int?,
        @Json(name = "commentStr") var commentStr: String?,
        @Json(name = "createdAt") var createdAt: Long?,
        @Json(name = "postId") var postId: Int?,
        @Json(name = "userId") var userId: Int?,
        @Json(name = "userName") var userName: String?,
        @Json(name = "userImageUrl") var userImageUrl: String?,
        @Json(name = "userBio") var userBio: String?
    )
}
