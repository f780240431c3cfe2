// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here): the edge-to-edge
// setup for Android API 30 and up: content may reach into a display cutout.
package androidx.activity;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeApi30 implements EdgeToEdgeImpl {

    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
