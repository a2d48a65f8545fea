/*
 * Models a post as the server returns it, and converts it into the app's Post by adding author
 * details from a given User.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json
import java.io.Serializable

data class ResponsePostModel(
    @Json(name = "postId") val postId: Int,
    @Json(name = "uid") val uid: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "location") val location: String,
    @Json(name = "lat") val lat: Int,
    @Json(name = "lng") val lng: Int,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "category") val category: String
    ) : Serializable {


    /**
     * Reads only from obj and ignores the receiver's own fields. Name, userId, image and bio come
     * from currentUser. uid, updatedAt, lat and lng are not carried over.
     */
    fun toPostObject(obj: ResponsePostModel, currentUser: User): Post {
        // createdAt must be a whole-number string such as "1700000000". Anything else makes toLong
        // throw NumberFormatException. The unnamed 0 and false arguments fill Post's parameters by
        // position.
        return Post(
            postId = obj.postId,
            location = obj.location,
            createdAt = obj.createdAt.toLong(),
            0,
            userName = currentUser.name,
            description = obj.description,
            userId = currentUser.userId,
            imageUrl = obj.imageUrl,
            title = obj.title,
            userImage = currentUser.imageUrl,
            userBio = currentUser.bio,
            0,
            0,
            category = obj.category,
            false
            )

    }
}
