package com.quadevex.mainadsmodule.admob.nativeAd.adLoader;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Core implementation of Admob native advanced ad
 */
public final class AdmobNativeAdvance implements IAdmobNativeAdvance {
    /**
     * Holds at most one ad at a time; a later load releases the earlier ad.
     */
    private final Context context;
    private final String adId;

    private NativeAd nativeAd;
    private IAdLoadCallback adLoadCallback;
    private boolean isLoaded = false;

    public AdmobNativeAdvance(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }

    @Override
    public void loadAd() {
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        // Success only stores the ad and notifies; nothing is displayed here.
        builder.forNativeAd(this::storeLoadedAd);
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failure also releases and drops any previously loaded ad.
                isLoaded = false;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = null;
                if (adLoadCallback != null) {
                    // The callback always receives a non-null message.
                    String errorMessage = error.getMessage() != null ? error.getMessage() : "Unknown error";
                    adLoadCallback.onAdFailedToLoad(errorMessage);
                }
            }
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void storeLoadedAd(NativeAd ad) {
        // An earlier ad that this one replaces is released.
        if (nativeAd != null && nativeAd != ad) {
            nativeAd.destroy();
        }
        nativeAd = ad;
        isLoaded = true;
        // The callback must be set before loadAd completes, otherwise the result is only visible
        // through getCurrentAd.
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(ad);
        }
    }

    @Override
    public void destroy() {
        // Releases the ad with destroy() and resets state so isAdLoaded is false afterwards; safe to
        // call repeatedly.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = null;
        isLoaded = false;
    }

    @Override
    public NativeAd getCurrentAd() {
        return nativeAd;
    }

    @Override
    public boolean isAdLoaded() {
        return isLoaded;
    }

    @Override
    public void setAdLoadCallback(IAdLoadCallback callback) {
        this.adLoadCallback = callback;
    }
}
