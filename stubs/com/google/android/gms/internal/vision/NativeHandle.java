// Stand-in for the on-device text recognizer of Play services vision (not served here): a handle to
// a native recognizer.
package com.google.android.gms.internal.vision;

public abstract class NativeHandle<T> {

    /** The recognizer, or null when it cannot be used. */
    public abstract T getRecognizer();
}
