// Stand-in for AndroidX AppCompat's AppCompatActivity (not served here): a framework Activity that
// is a LifecycleOwner, with the members this app calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    /** Request codes of registered launchers start here. */
    private static final int FIRST_LAUNCHER_REQUEST = 0xAC00;
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final List<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The action bar's up button: nothing more to do by default. */
    public boolean onSupportNavigateUp() {
        // This stub always returns false, whereas AppCompat navigates to the parent activity's
        // intent when one is declared and then returns true.
        return false;
    }

    /** ComponentActivity.registerForActivityResult */
    public ActivityResultLauncher<Intent> registerForActivityResult(
            ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        // This stub registers at any point in the lifecycle, unlike AndroidX, which throws
        // IllegalStateException once the activity is started. Here request codes count up from
        // FIRST_LAUNCHER_REQUEST in registration order.
        resultCallbacks.add(callback);
        return new ActivityResultLauncher<>(this, FIRST_LAUNCHER_REQUEST + resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int launcher = requestCode - FIRST_LAUNCHER_REQUEST;
        if (launcher >= 0 && launcher < resultCallbacks.size()) {
            resultCallbacks.get(launcher).onActivityResult(new ActivityResult(resultCode, data));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
