// Stand-in for AndroidX RecyclerView (not served here): the layout of a list in one direction.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
