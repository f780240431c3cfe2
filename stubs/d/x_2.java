// Stand-in for AndroidX Activity's edge-to-edge helpers (not served here), under the shortened names the
// code uses: the edge-to-edge setup for Android API 21
// and up.
package d;

public class x_2 extends qe.a_2 {
}
