// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here), under the shortened names the
// code uses: a one-argument function (invoke is e).
package xd;

public interface l_2 {
    Object e(Object argument);
}
