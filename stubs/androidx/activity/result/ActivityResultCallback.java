// Stand-in for AndroidX Activity's ActivityResultCallback (not served here).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
