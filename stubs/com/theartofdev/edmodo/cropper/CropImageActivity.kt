// Stand-in replacement for the edmodo cropper's crop screen (android-image-cropper is not served): shows the picture;
// "Crop" takes the centred square when the aspect ratio is fixed (else the whole picture), refuses one below the
// minimum size, scales it down to the requested size, writes it as JPEG to the cache and returns its Uri. Back cancels.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import java.io.File

class CropImageActivity : Activity() {

    private var picture: Bitmap? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The picture is shown and cropped as decoded, without the EXIF rotation the library
        // applies.
        picture = intent.getParcelableExtra<Uri>(CropImage.EXTRA_SOURCE)?.let { uri ->
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        }
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(ImageView(this).apply { setImageBitmap(picture) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        layout.addView(Button(this).apply { text = "Crop"; setOnClickListener { crop() } })
        setContentView(layout)
    }

    private fun crop() {
        try {
            var bitmap = requireNotNull(picture) { "The picture cannot be decoded" }
            if (intent.getBooleanExtra("fixAspectRatio", false)) {
                val side = minOf(bitmap.width, bitmap.height)
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            }
            // The library keeps the crop window from shrinking below this size; here a smaller
            // result ends the screen with an error instead.
            require(bitmap.width >= intent.getIntExtra("minWidth", 0) && bitmap.height >= intent.getIntExtra("minHeight", 0)) {
                "The crop is smaller than the minimum size"
            }
            val reqWidth = intent.getIntExtra("reqWidth", 0)
            val reqHeight = intent.getIntExtra("reqHeight", 0)
            if (reqWidth > 0 && reqHeight > 0 && (bitmap.width > reqWidth || bitmap.height > reqHeight)) {
                val scale = minOf(reqWidth.toFloat() / bitmap.width, reqHeight.toFloat() / bitmap.height)
                bitmap = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
            }
            val file = File.createTempFile("cropped", ".jpg", cacheDir)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_OUTPUT, Uri.fromFile(file)))
        } catch (e: Exception) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, Intent().putExtra(CropImage.EXTRA_ERROR, e))
        }
        finish()
    }
}
