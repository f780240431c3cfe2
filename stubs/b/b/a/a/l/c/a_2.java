// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: a text block: its lines in order.
package b.b.a.a.l.c;

import android.util.SparseArray;

import b.b.a.a.h.f.h;

public class a_2 {
    public final h[] a;

    public a_2(SparseArray<h> lines) {
        a = new h[lines.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = lines.valueAt(i);
        }
    }
}
