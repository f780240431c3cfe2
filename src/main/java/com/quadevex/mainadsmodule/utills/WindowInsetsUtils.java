package com.quadevex.mainadsmodule.utills;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Window inset helpers for full-screen screens.
 */
public class WindowInsetsUtils {

    /** Hides the status and navigation bars; a swipe shows them for a while. */
    public static void hideSystemBars(WindowInsetsController controller) {
        // WindowInsetsController exists only from API 30, so callers on older versions must not
        // reach this.
        controller.hide(WindowInsets.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
