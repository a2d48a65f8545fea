// Stand-in replacement for ucrop's UCrop (com.github.yalantis:ucrop is not served): builds the request of the crop screen
// (UCropActivity) and reads its result.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    private var sourceAspectRatio = false
    private var maxWidth = 0
    private var maxHeight = 0

    /** The crop frame takes the whole picture, so the result keeps its aspect ratio. */
    fun useSourceImageAspectRatio(): UCrop = apply { sourceAspectRatio = true }

    /** The result is scaled down to fit inside width by height. */
    fun withMaxResultSize(width: Int, height: Int): UCrop = apply { maxWidth = width; maxHeight = height }

    /**
     * Only source, destination, aspect flag and maximum size reach the screen; ucrop's options for
     * compression, ratios and its UI are not offered.
     */
    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtra(EXTRA_SOURCE_ASPECT_RATIO, sourceAspectRatio)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth).putExtra(EXTRA_MAX_HEIGHT, maxHeight)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = 6901
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 95
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        const val EXTRA_SOURCE_ASPECT_RATIO = "com.yalantis.ucrop.SourceAspectRatio"
        const val EXTRA_MAX_WIDTH = "com.yalantis.ucrop.MaxSizeX"
        const val EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.MaxSizeY"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getError(result: Intent): Throwable? = result.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
