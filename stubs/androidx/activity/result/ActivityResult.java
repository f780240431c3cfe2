// Stand-in for AndroidX Activity's ActivityResult (not served here).
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {

    /**
     * Both arguments are dropped here, whereas the library keeps them.
     */
    public ActivityResult(int resultCode, Intent data) {
    }
}
