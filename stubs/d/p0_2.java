// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here), under the shortened names the
// code uses: SystemBarStyle: a bar's scrim in light and
// dark mode (the caller tells dark mode itself).
package d;

import xd.l_2;

public class p0_2 {
    final int lightScrim;
    final int darkScrim;

    public p0_2(int lightScrim, int darkScrim, l_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
