/*
 * Keeps one native ad in a static field so it can be handed to another screen without going
 * through an intent. Each set replaces the previous ad.
 */
package com.quadevex.mainadsmodule.admob.interstitialAd.fullscreenad;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdHolder {
    private static NativeAd nativeAd;

    public static final NativeAdHolder INSTANCE = new NativeAdHolder();
    private NativeAdHolder() {
    }

    public final NativeAd getNativeAd() {
        return nativeAd;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        NativeAdHolder.nativeAd = nativeAd;
    }
}
