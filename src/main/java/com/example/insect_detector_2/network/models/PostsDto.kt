/*
 * Holds one page of posts from the server, with its page number and total counts.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json

data class PostsDto (
    @Json(name ="posts")val posts: List<Post>,
    @Json(name ="totalPages")val totalPages: Int,
    @Json(name ="totalRecords")val totalRecords: Int,
    @Json(name ="pageNumber")val pageNumber: Int
        )
