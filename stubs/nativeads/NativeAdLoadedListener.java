// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the names the
// code uses: NativeAd.OnNativeAdLoadedListener.
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
