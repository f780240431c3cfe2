// Stand-in for AndroidX Activity's StartActivityForResult contract (not served here), under the
// shortened name the code uses: the input intent is started as it is.
package g;

public class e_2 {
}
