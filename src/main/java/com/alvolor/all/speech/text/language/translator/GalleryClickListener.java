package com.alvolor.all.speech.text.language.translator;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The gallery choice of the photo dialog: closes the dialog and picks an image, which comes back
 * under request 105.
 */
public class GalleryClickListener implements View.OnClickListener {
    private final Translator_Activity activity;
    private final AlertDialog dialog;

    public GalleryClickListener(Translator_Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The activity's result handling must match request code 105 to receive the picked image.
        activity.startActivityForResult(intent, 105);
    }
}
