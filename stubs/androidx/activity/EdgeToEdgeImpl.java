// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here): the edge-to-edge setup
// of a window: the content is laid out behind the system bars, which get their scrims; how the
// content meets a display cutout is set apart, as the newer releases change it.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {

    /**
     * Unlike the library, the light or dark look of the bar icons is never set.
     */
    default void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
    }

    default void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
