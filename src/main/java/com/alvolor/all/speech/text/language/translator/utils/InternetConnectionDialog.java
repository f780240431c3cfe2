/*
 * Holds a single AlertDialog in a static field, one per process.
 */
package com.alvolor.all.speech.text.language.translator.utils;

import android.app.AlertDialog;

public class InternetConnectionDialog {

    public static AlertDialog dialog;


}
