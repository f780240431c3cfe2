/*
 * Receives one native ad request's outcome: an error message or the loaded ad.
 */
package com.quadevex.mainadsmodule.native_ad;

public interface AdCallbackListener {
    void onAdFailedToLoad(String error);

    void onAdLoaded(UnifiedNativeAd nativeAd);

}
