// Stand-in for AndroidX RecyclerView (not served here): a scrolling list that shows one
// holder per item of its adapter and builds them again when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike RecyclerView, this extends ScrollView.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout items;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        items.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.observers.add((Runnable) this::bindAll);
        bindAll();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    private void bindAll() {
        items.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // A new holder is made and bound for every item, with view type 0, on each rebuild;
            // RecyclerView asks getItemViewType and recycles holders, binding only visible items.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            items.addView(holder.itemView);
        }
    }

    /** Makes and binds the holders; a reported change builds the list again. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<Runnable> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (Runnable observer : observers) observer.run();
        }

        public final void notifyItemChanged(int position) {
            // Rebuilds the whole list, unlike RecyclerView, which rebinds only the given position.
            notifyDataSetChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
