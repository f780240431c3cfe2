// Stand-in for AndroidX AppCompat's AlertController (not served here): only its parameter holder.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** The dialog's parameters as the builder collects them. */
    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Negative button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** Custom view, its layout id and whether spacing around it is given. */
        public View t;
        public int s;
        public boolean u;
    }
}
