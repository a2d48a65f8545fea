/*
 * Moshi reply listing one user's followings; each followed user is also a row of the Room
 * Following table.
 */
package com.ss.identification.network.models

import androidx.room.Entity
import com.squareup.moshi.Json

/** The users that one user follows; each one is kept in the Following table. */
data class FollowingRest(
    @Json(name = "followings") var followings: List<Following>
) {
    data class Following(
        @Json(name = "followerUserId") var followerUserId: Int,
        @Json(name = "followedUser") var followedUser: FollowingUser,
        @Json(name = "id") var id: Int
    ) {
        @Entity(tableName = "Following", primaryKeys = ["userId", "followerUserId"])
        data class FollowingUser(
            @Json(name = "userId") var userId: Int = 0,
            @Json(name = "bio") var bio: String? = null,
            @Json(name = "country") var country: String? = null,
            @Json(name = "email") var email: String? = null,
            @Json(name = "imageUrl") var imageUrl: String? = null,
            @Json(name = "name") var name: String? = null,
            @Json(name = "uid") var uid: String? = null,
            var followerUserId: Int = 0
        )
    }
}
