// Stand-in for AndroidX RecyclerView (not served here): RecyclerView.ViewHolder, under the shortened name
// the code uses (field a is the item view).
package s2;

import android.view.View;

public class q1_2 {
    public final View a;

    public q1_2(View itemView) {
        a = itemView;
    }
}
