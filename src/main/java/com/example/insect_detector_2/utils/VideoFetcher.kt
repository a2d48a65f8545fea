/*
 * Lists every video in the shared MediaStore video collection, newest added first. A thumbnail is
 * loaded for each row while the cursor is open, and each row becomes a VideoInfo.
 */
package com.example.insect_detector_2.utils

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import com.example.insect_detector_2.dataClasses.VideoInfo

/** The videos of the device, newest first, each with its thumbnail. */
class VideoFetcher(private val context: Context) {

    /**
     * The suppression covers the DATA column and the Thumbnails call used below API 29.
     */
    @Suppress("DEPRECATION")
    fun getAllVideosWithThumbnails(): List<VideoInfo> {
        val videos = mutableListOf<VideoInfo>()
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED
        )
        // A null cursor skips the loop, so the list comes back empty; use closes the cursor even
        // if a row throws.
        context.contentResolver.query(collection, columns, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")?.use { c ->
            while (c.moveToNext()) {
                // Indexes 0 to 4 follow the order of columns, so the two must change together.
                val id = c.getLong(0)
                val uri = ContentUris.withAppendedId(collection, id)
                val thumbnail: Bitmap? = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.contentResolver.loadThumbnail(uri, Size(320, 320), null)
                    else MediaStore.Video.Thumbnails.getThumbnail(context.contentResolver, id, MediaStore.Video.Thumbnails.MINI_KIND, null)
                } catch (e: Exception) {
                    // Any thumbnail failure gives null, and the video is still listed.
                    null
                }
                videos.add(VideoInfo(id, c.getString(1).orEmpty(), c.getString(2).orEmpty(), c.getLong(3), c.getLong(4), uri.toString(), thumbnail))
            }
        }
        return videos
    }
}
