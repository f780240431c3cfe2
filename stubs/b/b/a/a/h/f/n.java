// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: the handle to the text
// recognizer, which is Debian's tesseract here; without it the recognizer cannot be used.
package b.b.a.a.h.f;

import android.content.Context;

import java.io.File;

public class n extends m7<d> {

    public n(Context context, m options) {
    }

    @Override
    public d b() {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(dir, "tesseract").canExecute()) return new d();
        }
        return null;
    }
}
