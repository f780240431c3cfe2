// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: a wrapped object handed to
// the recognizer.
package b.b.a.a.e;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
