// Stand-in for the view-binding helper the code reaches under this shortened name (not served
// here): finds a child view by id.
package com.bumptech.glide;

import android.view.View;

public class c_2 {

    public static View d(View root, int id) {
        return root.findViewById(id);
    }
}
