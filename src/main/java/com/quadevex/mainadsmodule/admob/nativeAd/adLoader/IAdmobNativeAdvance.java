package com.quadevex.mainadsmodule.admob.nativeAd.adLoader;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Contract for loading and holding a single native ad outside any view.
 */
public interface IAdmobNativeAdvance {
    /**
     * Initiate the Ad Loading
     */
    void loadAd();

    /**
     * Destroy native ad instance
     */
    void destroy();

    /**
     * Get the current `NativeAd`
     *
     * @return NativeAd loaded object
     */
    NativeAd getCurrentAd();

    /**
     * Whether the ad loaded
     *
     * @return `true` if ad already loaded otherwise `false`
     */
    boolean isAdLoaded();

    /**
     * Listener to observer callback event of `NativeAd` loading
     */
    void setAdLoadCallback(IAdLoadCallback callback);
}
