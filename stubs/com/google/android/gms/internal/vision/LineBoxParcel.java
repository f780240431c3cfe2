// Stand-in for the on-device text recognizer of Play services vision (not served here): one
// recognized text line.
package com.google.android.gms.internal.vision;

public class LineBoxParcel {
    /** The line's block and its place in the block. */
    public int blockIndex, lineIndex;
    /** The line's text. */
    public String text;
}
