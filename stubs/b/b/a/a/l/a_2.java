// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: a frame to recognize.
package b.b.a.a.l;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class a_2 {
    /** Metadata, raw image data and bitmap. */
    public final a_3 a = new a_3();
    public ByteBuffer b;
    public Bitmap d;

    public a_2(ByteBuffer imageData) {
        b = imageData;
    }

    public static class a_3 {
        /** Width, height and image format. */
        public int a, b, c;
    }
}
