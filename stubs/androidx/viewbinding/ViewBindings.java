// Stand-in for AndroidX ViewBinding's ViewBindings (not served here): finds a child view by id.
package androidx.viewbinding;

import android.view.View;

public class ViewBindings {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
