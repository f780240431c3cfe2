// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an interstitial. A
// load answers later on the main looper: an ad unit id of the ca-app-pub- form gets an ad, any
// other id a load error. show() reports shown, impression, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.startsWith("ca-app-pub-")) callback.onAdLoaded(new InterstitialAd());
            else callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    public void show(Activity activity) {
        // Without a callback nothing happens here, whereas the real ad is still shown.
        if (contentCallback == null) return;
        contentCallback.onAdShowedFullScreenContent();
        contentCallback.onAdImpression();
        contentCallback.onAdDismissedFullScreenContent();
    }
}
