// Stand-in for AndroidX Lifecycle (not served here): what LiveData reports its values to.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
