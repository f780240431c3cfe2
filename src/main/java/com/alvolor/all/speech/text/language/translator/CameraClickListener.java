package com.alvolor.all.speech.text.language.translator;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The camera choice of the photo dialog: closes the dialog and opens the camera, asking for the
 * permissions first while they are not granted.
 */
public class CameraClickListener implements View.OnClickListener {
    private final Translator_Activity activity;
    private final AlertDialog dialog;

    public CameraClickListener(Translator_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before either branch, so it is gone whether the camera opens or
        // the permission request comes first.
        dialog.dismiss();
        // The flag is read at click time, so after a grant the user has to choose the camera
        // again.
        if (activity.permissionsGranted) {
            activity.openCamera();
        } else {
            activity.requestCameraPermissions();
        }
    }
}
