/*
 * Keeps at most one loaded AdMob interstitial. load stores the ad and the callback, and show hands
 * the stored ad to the activity, clearing the field first. Each loaded ad is therefore shown once,
 * and isAdLoaded stays false until the next load succeeds. The show events go to the callback
 * passed to the latest load call.
 */
package com.quadevex.mainadsmodule.admob.interstitialAd;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads one AdMob interstitial and shows it once, reporting to an InterstitialCallback.
 */
public class AppInterstitialAd {
    private InterstitialAd interstitialAd;
    private InterstitialCallback callback;

    public boolean isAdLoaded() {
        return interstitialAd != null;
    }

    public void load(Context context, String adId, InterstitialCallback callback) {
        this.callback = callback;
        InterstitialAd.load(context, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load only leaves nothing to show. The callback gets no call here, so a
                // caller sees the failure only as isAdLoaded returning false.
                interstitialAd = null;
            }
        });
    }

    public void show(Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) return;
        // Cleared before showing, so a second show call returns early instead of displaying the
        // same ad again.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                callback.onAdImpression();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdDismissedFullScreenContent();
            }
        });
        ad.show(activity);
    }
}
