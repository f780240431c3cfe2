package com.quadevex.mainadsmodule.admob.interstitialAd;

/**
 * What an AdMob interstitial reports, from load to dismissal; each method does nothing unless
 * overridden.
 */
public class InterstitialCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(String message) {
    }

    public void onAdImpression() {
    }

    /**
     * AppInterstitialAd calls this after storing the ad, so isAdLoaded is already true here.
     */
    public void onAdLoaded() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
