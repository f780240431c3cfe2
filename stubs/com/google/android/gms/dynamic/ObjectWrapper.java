// Stand-in for the on-device text recognizer of Play services vision (not served here): an object
// wrapped to be handed to the recognizer.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T object) {
        wrapped = object;
    }
}
