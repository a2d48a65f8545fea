/*
 * Wraps the list of posts from a JSON body whose only field is posts.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json

data class UserPosts(
    @Json(name = "posts")val posts: List<Post>,
)
