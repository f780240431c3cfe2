// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the names the
// code uses: AdLoader.Builder.
package ads;

import android.content.Context;

import nativeads.NativeAdLoadedListener;
import nativeads.NativeAdOptions;

public class AdLoaderBuilder {
    final Context context;
    final String adUnitId;
    NativeAdLoadedListener nativeAdListener;
    AdListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder forNativeAd(NativeAdLoadedListener listener) {
        nativeAdListener = listener;
        return this;
    }

    public AdLoaderBuilder withAdListener(AdListener listener) {
        adListener = listener;
        return this;
    }

    public AdLoaderBuilder withNativeAdOptions(NativeAdOptions options) {
        return this;
    }

    public AdLoader build() {
        return new AdLoader(this);
    }
}
