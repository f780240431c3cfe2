// Stand-in for AndroidX RecyclerView (not served here): a scrolling list that shows one
// holder per item of its adapter and builds them again when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import s2.q1_2;
import s2.r0_2;

public class RecyclerView extends ScrollView {
    private final LinearLayout items;
    private r0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        items.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(r0_2 adapter) {
        this.adapter = adapter;
        adapter.a.register(this::bindAll);
        bindAll();
    }

    public r0_2 getAdapter() {
        return adapter;
    }

    private void bindAll() {
        items.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            q1_2 holder = adapter.f(this);
            adapter.e(holder, position);
            items.addView(holder.a);
        }
    }
}
