// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: a handle to a native recognizer.
package b.b.a.a.h.f;

public abstract class m7<T> {

    /** The recognizer, or null when it cannot be used. */
    public abstract T b();
}
