/*
 * Describes one video; its thumbnail comes as a URI string plus an optional Bitmap.
 */
package com.example.insect_detector_2.dataClasses

import android.graphics.Bitmap

data class VideoInfo(
    val id: Long,
    val name: String,
    val path: String,
    val size: Long,
    val dateAdded: Long,
    val thumbnailUri: String,
    val thumbnailBitmap: Bitmap?
)
