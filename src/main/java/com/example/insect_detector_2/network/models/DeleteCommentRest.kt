/*
 * Moshi reads the commentId and deleteStatus JSON fields into this immutable value.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json

data class DeleteCommentRest(
    @param:Json(name = "commentId")
    val commentId: Int,
    @param:Json(name = "deleteStatus")
    val deleteStatus: Boolean
)
