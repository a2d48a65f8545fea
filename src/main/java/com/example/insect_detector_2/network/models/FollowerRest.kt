/*
 * Describes the followers JSON payload as a list of follow records, each pairing a followed user's
 * id with the full profile of the user who follows. The nested profile class is also a Room
 * entity, so an object parsed from the network can be stored in the Followers table as it is.
 * Every profile parameter has a default, so a profile can be built with no arguments.
 */
package com.example.insect_detector_2.network.models

import androidx.room.Entity
import com.squareup.moshi.Json

data class FollowerRest(
    @param:Json(name = "followers")
    var followers: List<Follower>
) {
    data class Follower(
        @param:Json(name = "followedUserId")
        var followedUserId: Int,
        @param:Json(name = "followerUser")
        var followerUser: FollowerUser,
        @param:Json(name = "id")
        var id: Int
    ) {
        /**
         * Rows are unique per userId and followedUserId pair. Unlike the other fields,
         * followedUserId has no Json name here, and if it stays at its default of 123, all rows
         * for one userId share a key.
         */
        @Entity(tableName = "Followers", primaryKeys = ["userId", "followedUserId"])
        data class FollowerUser(
            @param:Json(name = "userId")
            var userId: Int = 1,
            @param:Json(name = "address")
            var address: String="",
            @param:Json(name = "bio")
            var bio: String="",
            @param:Json(name = "city")
            var city: String="",
            @param:Json(name = "country")
            var country: String="",
            @param:Json(name = "createdAt")
            var createdAt: Long? = 1234545L,
            @param:Json(name = "email")
            var email: String="",
            @param:Json(name = "imageUrl")
            var imageUrl: String="",
            @param:Json(name = "lat")
            var lat: Double = 1.0,
            @param:Json(name = "lng")
            var lng: Double = 1.0,
            @param:Json(name = "name")
            var name: String="",
            @param:Json(name = "notificationToken")
            var notificationToken: String="",
            @param:Json(name = "number")
            var number: String="",
            @param:Json(name = "uid")
            var uid: String="",
            var followedUserId: Int = 123
        )
    }
}
