/*
 * Holds the reply to a follow request: the id of the new relation, the followed user's id and the
 * full profile of the following user. Moshi maps each field from the JSON key named in its @Json
 * annotation.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json

data class AddFollowRest(
    @Json(name = "followedUserId") var followedUserId: Int,
    @Json(name = "followerUser") var followerUser: FollowerUser,
    @Json(name = "id") var id: Int
) {
    data class FollowerUser(
        @Json(name = "address") var address: String?,
        @Json(name = "bio") var bio: String?,
        @Json(name = "city") var city: String?,
        @Json(name = "country") var country: String?,
        @Json(name = "createdAt") var createdAt: Long,
        @Json(name = "email") var email: String?,
        @Json(name = "imageUrl") var imageUrl: String?,
        @Json(name = "lat") var lat: Double?,
        @Json(name = "lng") var lng: Double?,
        @Json(name = "name") var name: String?,
        @Json(name = "notificationToken") var notificationToken: String?,
        @Json(name = "number") var number: String?,
        @Json(name = "uid") var uid: String?,
        @Json(name = "userId") var userId: Int?,
        var followedUserId: Int?
    )
}
