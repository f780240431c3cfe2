// Stand-in for the on-device text recognizer of Play services vision (not served here): the handle
// to the text recognizer, which is Debian's tesseract here; without it the recognizer cannot be
// used.
package com.google.android.gms.internal.vision;

import android.content.Context;

import java.io.File;

public class TextNativeHandle extends NativeHandle<NativeTextRecognizer> {

    public TextNativeHandle(Context context, TextRecognizerOptions options) {
    }

    @Override
    public NativeTextRecognizer getRecognizer() {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(dir, "tesseract").canExecute()) return new NativeTextRecognizer();
        }
        return null;
    }
}
