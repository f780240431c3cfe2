// Stand-in for AndroidX Activity's ActivityResultLauncher (not served here), under the shortened
// name the code uses: starts an intent whose result goes to the registered callback.
package f;

import android.app.Activity;
import android.content.Intent;

public class c_2 {
    private final Activity activity;
    private final int requestCode;

    public c_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
