// Stand-in for the on-device text recognizer of Play services vision (not served here): a frame to
// recognize: its metadata, raw image data and bitmap.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Frame {
    public final Metadata metadata = new Metadata();
    public ByteBuffer imageData;
    public Bitmap bitmap;

    public Frame(ByteBuffer imageData) {
        this.imageData = imageData;
    }

    public static class Metadata {
        public int width, height, format;
    }
}
