/*
 * Moshi reads the summary JSON into non-null fields, so a reply that lacks any of them, such as a
 * page without an originalimage, fails to parse.
 */
package com.example.insect_detector_2.network.models

import com.squareup.moshi.Json

/** The Wikipedia page summary of a name. */
data class Summary(
    @Json(name = "title") var title: String,
    @Json(name = "extract") var extract: String,
    @Json(name = "type") var type: String,
    @Json(name = "description") var description: String,
    @Json(name = "originalimage") var originalimage: OriginalImage
) {
    data class OriginalImage(@Json(name = "source") var source: String)
}
