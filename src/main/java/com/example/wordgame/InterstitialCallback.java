/*
 * Closes the mode screen after the back-click interstitial, whether the ad is dismissed or fails
 * to show.
 */
package com.example.wordgame;

/** Closes the mode screen once the back-click interstitial is dismissed or fails. */
public final class InterstitialCallback implements com.quadevex.mainadsmodule.interfaces.InterstitialCallback {
    private final WordGameActivity activity;

    public InterstitialCallback(WordGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded() {
    }

    @Override
    public void onInterstitialDismissed() {
        // Finishing here lets the ad finish before the screen closes.
        activity.finish();
    }

    @Override
    public void onInterstitialFailed() {
        // A failed ad still closes the screen, so the back press is never lost.
        activity.finish();
    }

    @Override
    public void onInterstitialShown() {
    }
}
