// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): AdLoader and its Builder. A load
// answers later on the main looper: an ad unit id of the ca-app-pub- form gets a placeholder native
// ad built from it, any other id a load error. The placeholder's icon is the app's own.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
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

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // The options are ignored here; the real loader applies them, such as the AdChoices
            // placement.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
