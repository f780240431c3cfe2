package com.example.wordgame;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Receives the game screen's result; the mode screen stays as it was. */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {

    /**
     * The activity is not kept, and the result is ignored.
     */
    public ActivityResultHandler(WordGameActivity activity) {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
