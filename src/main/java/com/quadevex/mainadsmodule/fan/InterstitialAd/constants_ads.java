package com.quadevex.mainadsmodule.fan.InterstitialAd;

import com.facebook.ads.NativeAd;

/**
 * The native ad AdActivity shows as an interstitial; AdActivity releases it when it closes.
 */
public class constants_ads {
    /**
     * One shared static slot, so setting a newer ad replaces the one AdActivity would show.
     */
    public static NativeAd nativeAd;
}
