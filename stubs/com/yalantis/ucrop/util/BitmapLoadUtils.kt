// Stand-in replacement for ucrop's BitmapLoadUtils (com.github.yalantis:ucrop is not served): the sample size of a decode.
package com.yalantis.ucrop.util

import android.graphics.BitmapFactory

object BitmapLoadUtils {

    /** The largest power of two that still decodes the picture of [options] at least reqWidth by reqHeight. */
    @JvmStatic
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        // ucrop shrinks until the picture fits within the request; this stops before either side
        // would go below it.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2
        }
        return inSampleSize
    }
}
