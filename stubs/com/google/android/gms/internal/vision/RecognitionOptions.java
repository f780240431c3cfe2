// Stand-in for the on-device text recognizer of Play services vision (not served here): the
// recognition options.
package com.google.android.gms.internal.vision;

import android.graphics.Rect;

public class RecognitionOptions {
    /** The region to search; empty means the whole image. */
    public final Rect region;

    public RecognitionOptions(Rect region) {
        this.region = region;
    }
}
