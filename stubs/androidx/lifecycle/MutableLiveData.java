// Stand-in for AndroidX Lifecycle (not served here): MutableLiveData, a LiveData whose value is
// posted to the main thread.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    public MutableLiveData() {
    }

    public MutableLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
