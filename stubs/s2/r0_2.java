// Stand-in for AndroidX RecyclerView (not served here): RecyclerView.Adapter, under the shortened name the
// code uses: f creates a holder, e binds one, a() counts the items, field a tells the list of
// changes (b() all changed, d(position, count, payload) a range changed).
package s2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class r0_2 {
    public final Observers a = new Observers();

    public abstract q1_2 f(RecyclerView parent);

    public abstract void e(q1_2 holder, int position);

    public abstract int a();

    public static class Observers {
        private final List<Runnable> observers = new ArrayList<>();

        public void register(Runnable observer) {
            observers.add(observer);
        }

        public void b() {
            for (Runnable observer : observers) observer.run();
        }

        public void d(int position, int count, Object payload) {
            b();
        }
    }
}
