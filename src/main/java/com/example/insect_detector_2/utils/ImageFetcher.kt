/*
 * Queries MediaStore for picture ids only, sorted by DATE_ADDED in descending order, and builds
 * each content Uri from the collection and the id.
 */
package com.example.insect_detector_2.utils

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

/** The pictures of the device, newest first. */
class ImageFetcher(private val context: Context) {

    /** The content Uri of each picture, as a string. */
    fun getAllImages(): List<String> {
        val images = mutableListOf<String>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // A null cursor gives an empty list; use closes the cursor even if reading throws.
        context.contentResolver.query(
            collection, arrayOf(MediaStore.Images.Media._ID), null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            val id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // For example, id 42 becomes the collection Uri followed by /42.
            while (cursor.moveToNext()) images.add(ContentUris.withAppendedId(collection, cursor.getLong(id)).toString())
        }
        return images
    }
}
