/*
 * Wraps an Audience Network InterstitialAd. loadInterstitialAd creates a new ad for a placement
 * and attaches a listener that updates isLoaded. That listener also forwards load, error and
 * dismissal events to the optional Listener. The callbacks read the listener field when they fire,
 * so setListener only needs to be called before the event. showInterstitialAd shows the SDK
 * interstitial when nativeAd is null and launches AdActivity otherwise.
 */
package com.quadevex.mainadsmodule.fan.InterstitialAd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;

public class AppFanInterstitialAd {
    InterstitialAd interstitialAd;
    private Listener listener;
    /**
     * True from onAdLoaded until the ad is dismissed or an error arrives.
     */
    private boolean isLoaded = false;
    /**
     * Package-private; when non-null, showInterstitialAd starts AdActivity instead of showing the
     * interstitial.
     */
    NativeAd nativeAd;

    public boolean isLoaded() {
        return this.isLoaded;
    }

    public void loadInterstitialAd(@NonNull Context context, @NonNull String placementId) {
        // Each call replaces the stored InterstitialAd, so show uses the most recent load.
        this.interstitialAd = new InterstitialAd(context, placementId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
            public void onInterstitialDismissed(Ad ad) {
                // Resetting here makes isLoaded() false after display, so a new load is required
                // before showing again.
                AppFanInterstitialAd.this.isLoaded = false;
                if (AppFanInterstitialAd.this.listener != null) {
                    AppFanInterstitialAd.this.listener.onAdDismissed();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AppFanInterstitialAd.this.isLoaded = false;
                if (AppFanInterstitialAd.this.listener != null) {
                    AppFanInterstitialAd.this.listener.onAdError(adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AppFanInterstitialAd.this.isLoaded = true;
                if (AppFanInterstitialAd.this.listener != null) {
                    AppFanInterstitialAd.this.listener.onAdLoaded();
                }
            }
        };
        InterstitialAd interstitialAd = this.interstitialAd;
        // The load config comes from the ad's own builder with the listener attached; results
        // arrive only through those callbacks.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity) {
        // Shows the loaded interstitial; AdActivity is shown instead only when nativeAd is set.
        if (nativeAd == null) {
            // Requires an earlier loadInterstitialAd call, since interstitialAd is null until
            // then. It does not check isLoaded, so callers check it first.
            interstitialAd.show();
            return;
        }
        // A null activity means nothing is started when the native path is chosen.
        if (activity != null) {
            activity.startActivity(new Intent(activity, AdActivity.class));
        }
    }

    /**
     * Callbacks relayed from the SDK listener; onAdError receives only the SDK's error message
     * text.
     */
    public interface Listener {
        void onAdDismissed();

        void onAdError(String error);

        void onAdLoaded();
    }
}
