// Stand-in for AndroidX Lifecycle (not served here): LiveData. An observer with an owner hears of
// values while the owner is started, and is dropped when it is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<? super T>, Watcher> observers = new LinkedHashMap<>();
    private T value;
    /** -1 while no value is set; observers hear of each new version once. */
    private int version = -1;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        version = 0;
    }

    protected void postValue(T newValue) {
        // This stub posts each value separately, so every posted value is set and dispatched in
        // turn. AndroidX keeps only the latest value posted before the main thread runs, and
        // observers see just that one.
        new Handler(Looper.getMainLooper()).post(() -> {
            value = newValue;
            version++;
            for (Watcher watcher : new ArrayList<>(observers.values())) watcher.dispatch();
        });
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Watcher watcher = new Watcher(owner, observer);
        observers.put(observer, watcher);
        owner.getLifecycle().addObserver(watcher);
    }

    public void observeForever(Observer<? super T> observer) {
        Watcher watcher = new Watcher(null, observer);
        observers.put(observer, watcher);
        watcher.dispatch();
    }

    public void removeObserver(Observer<? super T> observer) {
        Watcher watcher = observers.remove(observer);
        if (watcher != null && watcher.owner != null) watcher.owner.getLifecycle().removeObserver(watcher);
    }

    private class Watcher implements DefaultLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int seen = -1;

        Watcher(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        void dispatch() {
            if (seen == version) return;
            if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
            seen = version;
            observer.onChanged(value);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            dispatch();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            removeObserver(observer);
        }
    }
}
