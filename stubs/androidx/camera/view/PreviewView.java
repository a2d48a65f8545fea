// Stand-in for CameraX's androidx.camera.view.PreviewView (camera-view is not served): the view that
// shows the camera preview. Here only the view itself, so that layouts and bindings can name it; the
// CameraX stand-in adds what CreateStoryCameraActivity calls.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
