package com.quadevex.mainadsmodule.native_ad

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Wraps either an AdMob native ad or a com.facebook.ads native ad in one sealed type, so a when
 * over it can be exhaustive.
 */
sealed class UnifiedNativeAd {
data class AdMobAd(val admobAd: NativeAd) : UnifiedNativeAd()
data class FacebookAd(val fanAd: com.facebook.ads.NativeAd) : UnifiedNativeAd()
}
