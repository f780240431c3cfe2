// Stand-in for AndroidX Lifecycle (not served here): an observer of an owner's lifecycle
// events, each doing nothing unless overridden.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
