/*
 * Receives the outcome of a native ad load: the loaded ad, or an error message.
 */
package com.quadevex.mainadsmodule.fan.nativeads.adLoader;

import com.facebook.ads.NativeAd;

public interface AdCallback {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailedToLoad(String message);
}
