// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: the recognizer's options.
package b.b.a.a.h.f;

public class m {
}
