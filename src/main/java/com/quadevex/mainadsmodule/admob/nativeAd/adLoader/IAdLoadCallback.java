package com.quadevex.mainadsmodule.admob.nativeAd.adLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Ad load callback for callback method(s) event for instance of {@link IAdmobNativeAdvance}
 */
public interface IAdLoadCallback {
    /**
     * Called with the stored ad after a successful load.
     */
    void onAdLoaded(NativeAd ad);

    /**
     * Receives a non-null message, falling back to "Unknown error".
     */
    void onAdFailedToLoad(String error);
}
