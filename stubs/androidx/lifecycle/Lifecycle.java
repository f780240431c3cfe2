// Stand-in for AndroidX Lifecycle (not served here): an owner's lifecycle. The owner moves it
// through its states; observers are told of each step, and catch up when they are added.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {

    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private final LifecycleOwner owner;
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    /**
     * This stub takes only a DefaultLifecycleObserver, while AndroidX's addObserver accepts any
     * LifecycleObserver.
     */
    public void addObserver(DefaultLifecycleObserver observer) {
        if (observers.contains(observer)) return;
        observers.add(observer);
        for (State step = State.CREATED; step != null && state.isAtLeast(step); step = next(step)) {
            up(observer, step);
        }
    }

    public void removeObserver(DefaultLifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the given state one step at a time, telling the observers of each step. */
    public void moveTo(State target) {
        while (state != target && state != State.DESTROYED) {
            boolean rising = target.compareTo(state) > 0;
            State step = rising ? next(state) : (state == State.CREATED ? State.DESTROYED : State.values()[state.ordinal() - 1]);
            State from = state;
            state = step;
            for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
                if (rising) up(observer, step);
                else down(observer, from);
            }
        }
    }

    private static State next(State state) {
        return state == State.RESUMED ? null : State.values()[state.ordinal() + 1];
    }

    private void up(DefaultLifecycleObserver observer, State reached) {
        if (reached == State.CREATED) observer.onCreate(owner);
        else if (reached == State.STARTED) observer.onStart(owner);
        else if (reached == State.RESUMED) observer.onResume(owner);
    }

    private void down(DefaultLifecycleObserver observer, State left) {
        if (left == State.RESUMED) observer.onPause(owner);
        else if (left == State.STARTED) observer.onStop(owner);
        else if (left == State.CREATED) observer.onDestroy(owner);
    }
}
