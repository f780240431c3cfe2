// Stand-in for AndroidX Activity's ActivityResultContracts (not served here): with
// StartActivityForResult, the input intent is started as it is.
package androidx.activity.result.contract;

public class ActivityResultContracts {

    public static class StartActivityForResult {
    }
}
