package com.alvolor.all.speech.text.language.translator;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads the next interstitial once the shown one is dismissed, so that a later fifth action finds
 * one ready.
 */
public class InterstitialAdEventListener implements InterstitialAdListener {
    private final Translator_Activity activity;

    public InterstitialAdEventListener(Translator_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reloads the same interstitial object as soon as it is dismissed. The other callbacks are
        // empty, so a failed load is not retried here.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
