/*
 * Pairs a reel file name with an optional download URL and drawable.
 */
package com.example.insect_detector_2.dataClasses

import android.graphics.drawable.Drawable

data class MainScreenReelsDataClass (
    val fileName: String,
    val downloadUrl: String?,
    val default: Drawable?
)
