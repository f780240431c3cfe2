// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: the recognition options.
package b.b.a.a.h.f;

import android.graphics.Rect;

public class j {
    /** The region to search; empty means the whole image. */
    public final Rect b;

    public j(Rect region) {
        b = region;
    }
}
