/*
 * Reads an image through the ContentResolver into a Bitmap, decoded at full size.
 */
package com.example.insect_detector_2.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object ImageUtils {

    /** The picture behind [uri] (a file or content Uri), or null when it cannot be read. */
    fun uriToBitmap(ctx: Context, uri: Uri): Bitmap? = try {
        // A null stream or bytes that can't be decoded also give null; use closes the stream.
        ctx.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
