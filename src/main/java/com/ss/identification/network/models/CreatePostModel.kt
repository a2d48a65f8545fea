/*
 * Moshi body for a new post; all fields default to empty strings, so callers set only those they
 * have.
 */
package com.ss.identification.network.models

import com.squareup.moshi.Json

/** The body of a new post; the backend takes its author from the userId query. */
class CreatePostModel {
    @Json(name = "title") var title: String = ""
    @Json(name = "category") var category: String = ""
    @Json(name = "location") var location: String = ""
    @Json(name = "imageUrl") var imageUrl: String = ""
    @Json(name = "description") var description: String = ""
}
