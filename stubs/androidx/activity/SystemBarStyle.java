// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here): SystemBarStyle, a bar's
// scrim in light and dark mode (the caller tells dark mode itself, by default from the night mode
// of the resources' configuration).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public class SystemBarStyle {
    public static final Function1<Resources, Boolean> DEFAULT_DETECT_DARK_MODE = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    final int lightScrim;
    final int darkScrim;

    /**
     * detectDarkMode is ignored here, whereas the library keeps it.
     */
    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
