/*
 * Moshi body for posting a comment: the target post, an optional user id and the text.
 */
package com.ss.identification.network.models

import com.squareup.moshi.Json

data class CommentRequestModel(
    @Json(name = "postId") var postId: Int,
    @Json(name = "userId") var userId: Int?,
    @Json(name = "commentStr") var commentStr: String
)
