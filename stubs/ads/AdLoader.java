// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the names the
// code uses: AdLoader. A load answers later on the
// main looper: an ad unit id of the ca-app-pub- form gets a placeholder native ad built from it,
// any other id a load error. The placeholder's icon is the app's own.
package ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdLoaderBuilder builder;

    AdLoader(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!builder.adUnitId.startsWith("ca-app-pub-")) {
                if (builder.adListener != null) builder.adListener.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
                return;
            }
            int icon = builder.context.getApplicationInfo().icon;
            Uri iconUri = icon == 0 ? null : Uri.parse("android.resource://" + builder.context.getPackageName() + "/" + icon);
            if (builder.nativeAdListener != null) builder.nativeAdListener.onNativeAdLoaded(new NativeAd(builder.adUnitId, iconUri));
            if (builder.adListener != null) builder.adListener.onAdLoaded();
        });
    }
}
