/*
 * Moshi body naming the post to like and the liking user.
 */
package com.ss.identification.network.models

import com.squareup.moshi.Json

data class LikeRequestModel(
    @Json(name = "postId") var postId: Int,
    @Json(name = "userId") var userId: Int
)
