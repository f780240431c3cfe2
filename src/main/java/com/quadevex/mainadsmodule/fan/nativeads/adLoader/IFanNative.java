/*
 * Contract for a native ad loader: set a result callback, start a load, read the current ad and
 * its state, then destroy it.
 */
package com.quadevex.mainadsmodule.fan.nativeads.adLoader;

import com.facebook.ads.NativeAd;

public interface IFanNative {
    void setAdLoadCallback(AdCallback adLoadCallback);

    NativeAd getCurrentAd();

    boolean isAdLoaded();

    void loadAd();

    void destroy();
}
