/*
 * Moshi reply to an unlike: the like id and the deletion flag, both nullable.
 */
package com.ss.identification.network.models

import com.squareup.moshi.Json

data class UnlikeRest(
    @Json(name = "likeId") var likeId: Int?,
    @Json(name = "deleteStatus") var deleteStatus: Boolean?
)
