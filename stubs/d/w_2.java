// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here), under the shortened names the
// code uses: the default scrims of the navigation bar, for
// light (a) and dark (b) mode.
package d;

import android.graphics.Color;

public class w_2 {
    public static final int a = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int b = Color.argb(0x80, 0x1B, 0x1B, 0x1B);
}
