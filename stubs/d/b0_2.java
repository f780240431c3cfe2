// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here), under the shortened names the
// code uses: the edge-to-edge setup for Android API 30
// and up: content may reach into a display cutout.
package d;

import android.view.Window;
import android.view.WindowManager;

public class b0_2 extends qe.a_2 {

    @Override
    public void a(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
