// Stand-in for CameraX's PreviewView (androidx.camera is not served, and there is no camera here): a View that shows a
// plain dark picture where the camera's would be, and gives that picture to a capture.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    init {
        setBackgroundColor(Color.DKGRAY)
    }

    /**
     * Unlike CameraX, this provider only draws the view; null before layout.
     */
    val surfaceProvider = Preview.SurfaceProvider {
        if (width == 0 || height == 0) null
        else Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }
}
