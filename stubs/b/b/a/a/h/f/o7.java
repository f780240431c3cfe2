// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: a frame's metadata.
package b.b.a.a.h.f;

public class o7 {
    /** Width, height, rotation index, id and timestamp. */
    public int b, c, f, d;
    public long e;
}
