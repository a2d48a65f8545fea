/*
 * Opens the camera on creation and binds it again whenever the lens changes. The chosen lens and
 * flash mode live in fields that each new binding reads. startCamera builds a fresh Preview and
 * ImageCapture and binds them to this activity's lifecycle. A capture is written to a file in the
 * cache directory, and only once it is saved does the activity pass its URI on and finish.
 */
package com.example.insect_detector_2.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.example.insect_detector_2.R
import com.example.insect_detector_2.databinding.ActivityCreateStoryCameraBinding
import com.example.insect_detector_2.ui.makeToastShort
import java.io.File

/**
 * The story camera: a preview, capture, flash (off, on, auto), the switch between the back and front lens, the
 * gallery and close. A captured picture goes to UploadStoryActivity as an image ("activity" 1).
 */
class CreateStoryCameraActivity : AppCompatActivity() {

    private val TAG = "CREATE_STORY_CAMERA"
    private lateinit var binding: ActivityCreateStoryCameraBinding
    /**
     * Null until the first binding finishes on the main executor, so takePhoto ignores taps made
     * before that.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Kept apart from imageCapture so the choice survives a lens switch, which builds a new
     * ImageCapture.
     */
    private var flashMode = ImageCapture.FLASH_MODE_OFF

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateStoryCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startCamera()

        binding.click.setOnClickListener { takePhoto() }
        binding.changeCam.setOnClickListener {
            // Toggles between the two default lenses; the startCamera call below applies the
            // change.
            cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
            startCamera()
        }
        binding.flashLight.setOnClickListener { switchFlash() }
        binding.photos.setOnClickListener { startActivity(Intent(this, GalleryActivity::class.java)) }
        binding.backCross.setOnClickListener { finish() }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // The listener runs on the main executor only after the provider future completes, so
            // get() here does not block.
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.viewFinder.surfaceProvider) }
            imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
            try {
                // Clears the previous binding, so a lens switch does not leave the old camera's
                // use cases bound.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture!!)
            } catch (e: Exception) {
                Log.e(TAG, "startCamera: binding failed", e)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun switchFlash() {
        // Cycles off, on, auto and back to off; any other value also resets to off.
        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_OFF
        }
        // Also applied to the live capture, so the next photo uses it without binding again.
        imageCapture?.flashMode = flashMode
        binding.flashLight.setImageResource(
            when (flashMode) {
                ImageCapture.FLASH_MODE_ON -> R.drawable.icon_flash_on
                ImageCapture.FLASH_MODE_AUTO -> R.drawable.flash_icon_auto
                else -> R.drawable.icon_close_flash
            }
        )
    }

    private fun takePhoto() {
        val capture = imageCapture ?: return
        val file = File(cacheDir, "story_${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                val intent = Intent(this@CreateStoryCameraActivity, UploadStoryActivity::class.java)
                // savedUri may be null, and then the file's own URI is sent instead.
                intent.putExtra("image_uri", (outputFileResults.savedUri ?: Uri.fromFile(file)).toString())
                intent.putExtra("activity", 1)
                startActivity(intent)
                finish()
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e(TAG, "takePhoto: ${exception.message}", exception)
                // On failure the activity stays open, so the user can try again.
                makeToastShort(this@CreateStoryCameraActivity, getString(R.string.something_went_wrong_with_cam))
            }
        })
    }
}
