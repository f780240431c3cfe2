// Stand-in for AndroidX AppCompat's AppCompatActivity (not served here): a plain framework
// Activity with the members this app calls.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The action bar's up button: nothing more to do by default. */
    public boolean onSupportNavigateUp() {
        return false;
    }
}
