// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the names the
// code uses: a native ad: a placeholder
// built from the ad unit id, with the framework's app icon as its icon.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

public class NativeAd {
    private final String adUnitId;
    private boolean destroyed;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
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
        return new Image(Uri.parse("android.resource://android/" + android.R.drawable.sym_def_app_icon));
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public static class Image {
        public final Uri uri;

        Image(Uri uri) {
            this.uri = uri;
        }
    }
}
