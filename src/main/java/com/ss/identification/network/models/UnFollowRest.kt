/*
 * Moshi reply to an unfollow: both user ids and the outcome, each nullable.
 */
package com.ss.identification.network.models

import com.squareup.moshi.Json

data class UnFollowRest(
    @Json(name = "followerUserId") var followerUserId: Int?,
    @Json(name = "followedUserId") var followedUserId: Int?,
    @Json(name = "unFollowed") var unFollowed: Boolean?
)
