// Stand-in for the on-device text recognizer of Play services vision (not served here): the
// recognizer's options.
package com.google.android.gms.internal.vision;

public class TextRecognizerOptions {
}
