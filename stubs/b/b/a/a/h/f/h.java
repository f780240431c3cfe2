// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: one recognized text line.
package b.b.a.a.h.f;

public class h {
    /** The line's block and its place in the block. */
    public int k, l;
    /** The line's text. */
    public String f;
}
