/*
 * Collects display settings and a required native ad through the nested Builder, then starts a
 * full-screen activity that shows that ad. The ad itself is not put into the launch intent. showAd
 * first stores it in the shared NativeAdHolder, and only the three colors and the timer travel as
 * intent extras. The started activity therefore has to read the ad back from the holder, and its
 * extras must be read under the same four keys.
 */
package com.quadevex.mainadsmodule.admob.interstitialAd.fullscreenad;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenNativeAdBuilder {
    private final Activity activity;
    private final NativeAd nativeAd;
    private int titleTextColor;
    private int bodyTextColor;
    private int buttonBackgroundColor;
    private long timer;

    private FullScreenNativeAdBuilder(Activity activity, NativeAd nativeAd, int titleTextColor, int bodyTextColor, int buttonBackgroundColor, long timer) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.titleTextColor = titleTextColor;
        this.bodyTextColor = bodyTextColor;
        this.buttonBackgroundColor = buttonBackgroundColor;
        this.timer = timer;
    }


    /**
     * Stores the ad in the holder before startActivity, so the ad is in place before the new
     * screen is created. Calling showAd from another builder replaces whatever ad the holder had.
     * The extra keys below are the only link between these values and the activity that reads
     * them.
     */
    public final void showAd() {
        NativeAdHolder.INSTANCE.setNativeAd(this.nativeAd);
        Intent intent = new Intent(this.activity, FullScreenNativeAd.class);
        intent.putExtra("titleTextColor", this.titleTextColor);
        intent.putExtra("timer", this.timer);
        intent.putExtra("bodyTextColor", this.bodyTextColor);
        intent.putExtra("buttonBackgroundColor", this.buttonBackgroundColor);
        this.activity.startActivity(intent);
    }

    public static final class Builder {
        private final Activity activity;
        private int titleTextColor;
        private int bodyTextColor;
        private int buttonBackgroundColor;
        private long timer;
        private NativeAd nativeAd;

        /**
         * Starts from fixed default colors and a timer of 5000, so every setter is optional. The
         * activity argument must not be null.
         */
        public Builder(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            this.titleTextColor = -16777216;
            this.bodyTextColor = -12303292;
            this.buttonBackgroundColor = -16776961;
            this.timer = 5000L;
        }

        public final Builder setNativeAd(NativeAd nativeAd) {
            Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
            this.nativeAd = nativeAd;
            return this;
        }


        public final Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public final Builder setBodyTextColor(int bodyTextColor) {
            this.bodyTextColor = bodyTextColor;
            return this;
        }

        public final Builder setButtonBackgroundColor(int buttonBackgroundColor) {
            this.buttonBackgroundColor = buttonBackgroundColor;
            return this;
        }

        public final Builder setTimer(long timer) {
            this.timer = timer;
            return this;
        }

        /**
         * The ad is the only required value. build throws IllegalArgumentException when
         * setNativeAd was never called, and every other field keeps its default.
         */
        public final FullScreenNativeAdBuilder build() {
            if (this.nativeAd == null) {
                    throw new IllegalArgumentException("Native Ad must be provided");
            }
            return new FullScreenNativeAdBuilder(this.activity, nativeAd, this.titleTextColor, this.bodyTextColor, this.buttonBackgroundColor, this.timer);
        }
    }
}
