// Stand-in replacement for ucrop's crop screen (com.github.yalantis:ucrop is not served): shows the picture; "Crop"
// decodes it, takes the crop frame (the whole picture, as UCrop.useSourceImageAspectRatio asks), scales it to the
// maximum size, writes it as JPEG to the output Uri and returns that Uri. Back cancels.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.yalantis.ucrop.util.BitmapLoadUtils

class UCropActivity : Activity() {

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        val maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0)
        // No EXIF rotation is applied, unlike ucrop, which turns the picture upright before
        // cropping.
        val picture = source?.let { decode(it, maxWidth, maxHeight) }

        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(ImageView(this).apply { setImageBitmap(picture) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        layout.addView(Button(this).apply {
            text = "Crop"
            setOnClickListener { crop(picture, output, maxWidth, maxHeight) }
        })
        setContentView(layout)
    }

    private fun decode(source: Uri, maxWidth: Int, maxHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, options) }
        if (maxWidth > 0 && maxHeight > 0) options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, maxWidth, maxHeight)
        options.inJustDecodeBounds = false
        return contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun crop(picture: Bitmap?, output: Uri?, maxWidth: Int, maxHeight: Int) {
        try {
            requireNotNull(picture) { "The picture cannot be decoded" }
            requireNotNull(output) { "No output Uri" }
            var scale = 1f
            if (maxWidth > 0 && maxHeight > 0) {
                scale = minOf(1f, maxWidth.toFloat() / picture.width, maxHeight.toFloat() / picture.height)
            }
            val result = Bitmap.createScaledBitmap(picture, maxOf(1, (picture.width * scale).toInt()),
                maxOf(1, (picture.height * scale).toInt()), true)
            contentResolver.openOutputStream(output)!!.use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Only the output Uri is returned; ucrop's result also holds the crop's aspect ratio,
            // size and offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }
}
