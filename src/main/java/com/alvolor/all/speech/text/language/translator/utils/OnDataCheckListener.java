/*
 * Callback that receives a boolean telling whether data was found.
 */
package com.alvolor.all.speech.text.language.translator.utils;

public interface OnDataCheckListener {
    void onDataChecked(boolean hasData);
}
