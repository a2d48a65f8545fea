// Stand-in for CameraX core (androidx.camera is not served, and there is no camera here): the use cases that
// CreateStoryCameraActivity binds. The preview shows the PreviewView's plain picture; a capture writes that picture
// (or a plain grey one when the view is not laid out) as a JPEG file.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

open class UseCase {
    /** Set while the use case is bound to a lifecycle with the other use cases of the same camera. */
    var boundWith: List<UseCase> = emptyList()
}

class Preview private constructor() : UseCase() {

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /** Where the preview is shown; the stand-in asks it for the picture that a capture writes. */
    fun interface SurfaceProvider {
        fun picture(): Bitmap?
    }

    class Builder {
        fun build() = Preview()
    }
}

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ImageCapture private constructor(var flashMode: Int) : UseCase() {

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        if (boundWith.isEmpty()) {
            executor.execute { callback.onError(ImageCaptureException("Not bound to a camera")) }
            return
        }
        val preview = boundWith.filterIsInstance<Preview>().firstOrNull()
        // Unlike CameraX, which captures from the camera sensor, the JPEG is the drawing of the
        // bound preview's view, or a plain dark-grey 720x1280 bitmap when there is none; flashMode
        // is never read.
        val picture = preview?.surfaceProvider?.picture()
            ?: Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
        try {
            outputFileOptions.file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(outputFileOptions.file))) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException("Cannot write the picture", e)) }
        }
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        private var flashMode = FLASH_MODE_OFF

        fun setFlashMode(flashMode: Int) = apply { this.flashMode = flashMode }

        fun build() = ImageCapture(flashMode)
    }

    companion object {
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
    }
}
