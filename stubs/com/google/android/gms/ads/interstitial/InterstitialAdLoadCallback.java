// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
