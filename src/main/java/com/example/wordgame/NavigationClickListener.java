package com.example.wordgame;

import android.content.Intent;
import android.view.View;

/**
 * The mode screen's buttons: 0 back, which shows the back-click interstitial when one is ready
 * (its callback closes the screen) and otherwise closes the screen; 1 start, which opens the game
 * screen for the chosen difficulty.
 */
public final class NavigationClickListener implements View.OnClickListener {
    private final WordGameActivity activity;
    private final int which;

    public NavigationClickListener(WordGameActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        if (which == 1) {
            // The difficulty is sent by constant name and read back with valueOf, so renaming a
            // GameMode constant changes this extra.
            activity.activityLauncher.launch(new Intent(activity, WordScreenActivity.class)
                    .putExtra(WordScreenActivity.EXTRA_DIFFICULTY, activity.difficulty.name()));
        } else if (activity.interstitialAd.isLoaded) {
            // The screen is not closed here; the interstitial's callback finishes it.
            activity.interstitialAd.showAd(activity);
        } else {
            activity.finish();
        }
    }
}
