// Stand-in for AndroidX Lifecycle (not served here): something with a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
