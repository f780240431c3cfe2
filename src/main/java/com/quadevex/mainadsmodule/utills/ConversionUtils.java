package com.quadevex.mainadsmodule.utills;

import android.content.Context;

public class ConversionUtils {

    /** Pixels to density-independent pixels at the screen's density. */
    public static float pxToDp(Context context, int px) {
        // Example: 300 px at density 2.0 gives 150.0 dp. The result is a float and is not rounded.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
