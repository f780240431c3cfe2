// Stand-in for AndroidX AppCompat's AlertDialog (not served here), under the shortened name the
// code uses; its Builder is g.a_2 (field a_5 the parameters, a() create).
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    protected g(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the collected parameters. */
        public g a() {
            g dialog = new g(context);
            AlertController.b_2 params = a_5;
            if (params.f != null) dialog.setTitle(params.f);
            if (params.h != null) dialog.setMessage(params.h);
            if (params.i != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.i, params.j);
            if (params.k != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.k, params.l);
            if (params.t != null) dialog.setView(params.t);
            return dialog;
        }
    }
}
