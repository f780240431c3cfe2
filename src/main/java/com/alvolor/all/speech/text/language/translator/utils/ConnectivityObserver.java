/*
 * Reacts to connectivity changes for one activity, using the dialog held in
 * InternetConnectionDialog's static field. A lost connection shows that dialog and a restored one
 * hides it. Because the field is static, observers of different activities share and replace the
 * same dialog.
 */
package com.alvolor.all.speech.text.language.translator.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.lifecycle.Observer;

import com.alvolor.all.speech.text.language.translator.utils.InternetConnectionDialog;

/**
 * Shows the shared offline dialog over the activity when the connection is lost, and dismisses it
 * when the connection comes back.
 */
public class ConnectivityObserver implements Observer<Boolean> {
    private final Activity activity;

    public ConnectivityObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean connected) {
        // Only an explicit false counts as offline; a null value goes to the else branch and
        // dismisses the dialog.
        if (Boolean.FALSE.equals(connected)) {
            // A new dialog is built when none exists or when the stored one's owner is not this
            // activity, and it replaces the shared one.
            if (InternetConnectionDialog.dialog == null || InternetConnectionDialog.dialog.getOwnerActivity() != activity) {
                InternetConnectionDialog.dialog = new AlertDialog.Builder(activity)
                        .setTitle("No internet connection")
                        .setMessage("Please check your connection.")
                        .setCancelable(false)
                        .create();
            }
            // The dialog cannot be cancelled, so it stays up until a true value reaches the
            // dismiss branch.
            InternetConnectionDialog.dialog.show();
        } else if (InternetConnectionDialog.dialog != null) {
            InternetConnectionDialog.dialog.dismiss();
        }
    }
}
