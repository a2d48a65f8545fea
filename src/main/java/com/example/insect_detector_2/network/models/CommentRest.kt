/*
 * Holds one comment as returned by addComment: its id, text, numeric dateTime, post id and author,
 * all nullable.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json

data class CommentRest(
    @Json(name = "commentId") var commentId: Int?,
    @Json(name = "commentStr") var commentStr: String?,
    @Json(name = "dateTime") var dateTime: Long?,
    @Json(name = "postId") var postId: Int?,
    @Json(name = "user") var user: User?
)
