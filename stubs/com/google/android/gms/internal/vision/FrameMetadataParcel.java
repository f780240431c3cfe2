// Stand-in for the on-device text recognizer of Play services vision (not served here): a frame's
// metadata as the recognizer takes it.
package com.google.android.gms.internal.vision;

public class FrameMetadataParcel {
    public int width, height, rotation, id;
    public long timestampMillis;
}
