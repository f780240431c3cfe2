// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here): the default scrims of
// the navigation bar, for light and dark mode.
package androidx.activity;

import android.graphics.Color;

public class EdgeToEdge {
    public static final int DefaultLightScrim = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int DefaultDarkScrim = Color.argb(0x80, 0x1B, 0x1B, 0x1B);
}
