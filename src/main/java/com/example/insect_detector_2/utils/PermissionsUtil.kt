/*
 * Two permission sets, the second for API 33 and up, each with a check and a request; callers pick
 * the pair that matches the device's API level.
 */
package com.example.insect_detector_2.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The camera and the pictures and videos of the device, which the scan, the post and the story screens need. */
object PermissionsUtil {

    /**
     * Below API 33, READ_EXTERNAL_STORAGE covers both images and videos.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** From API 33 the media are read under their own permissions. */
    private val permissions13 = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * True only when every permission of the set is granted.
     */
    fun allPermissionsGranted(ctx: Context) = granted(ctx, permissions)

    fun allPermissionsGranted13(ctx: Context) = granted(ctx, permissions13)

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under code.
     */
    fun askPermission(act: Activity, code: Int) = ActivityCompat.requestPermissions(act, permissions, code)

    fun askPermission13(act: Activity, code: Int) = ActivityCompat.requestPermissions(act, permissions13, code)

    private fun granted(ctx: Context, list: Array<String>) =
        list.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
}
