// Stand-in for the on-device text recognizer of Play services vision (not served here): a text
// block: its lines in order.
package com.google.android.gms.vision.text;

import android.util.SparseArray;

import com.google.android.gms.internal.vision.LineBoxParcel;

public class TextBlock {
    public final LineBoxParcel[] lines;

    public TextBlock(SparseArray<LineBoxParcel> lines) {
        this.lines = new LineBoxParcel[lines.size()];
        for (int i = 0; i < this.lines.length; i++) {
            this.lines[i] = lines.valueAt(i);
        }
    }
}
