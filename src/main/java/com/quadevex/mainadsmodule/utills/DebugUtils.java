/*
 * Shows a short Android Toast with the given message on the supplied context.
 */
package com.quadevex.mainadsmodule.utills;

import android.content.Context;
import android.widget.Toast;

public class DebugUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
