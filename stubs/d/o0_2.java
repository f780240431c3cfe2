// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here), under the shortened names the
// code uses: SystemBarStyle's default dark-mode test (b):
// whether the resources' configuration is in night mode.
package d;

import android.content.res.Configuration;
import android.content.res.Resources;

import xd.l_2;

public class o0_2 {
    public static final l_2 b = resources -> (((Resources) resources).getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
}
