// Stand-in for AndroidX Core's ActivityCompat (not served here), under the shortened name the
// code uses.
package a.g.d;

import android.app.Activity;

public class a_2 {

    /** shouldShowRequestPermissionRationale */
    public static boolean j(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** requestPermissions */
    public static void i(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
