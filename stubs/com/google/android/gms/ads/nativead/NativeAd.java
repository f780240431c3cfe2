// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here):
// a native ad: a placeholder
// built from the ad unit id, with the given icon.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

public class NativeAd {
    private final String adUnitId;
    private final Uri icon;
    private boolean destroyed;

    public NativeAd(String adUnitId, Uri icon) {
        this.adUnitId = adUnitId;
        this.icon = icon;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "Placeholder ad for " + adUnitId;
    }

    public String getCallToAction() {
        return "Install";
    }

    public Image getIcon() {
        return icon == null ? null : new Image(icon);
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        public final Uri uri;

        Image(Uri uri) {
            this.uri = uri;
        }
    }
}
