/*
 * Loads one native ad from the Facebook ads SDK behind IFanNative. loadAd builds a new NativeAd
 * from the stored id and starts it with a listener. That listener acts only on events for the ad
 * the loader currently holds: it sets isLoaded and passes the ad, or the error message, to the
 * AdCallback given to setAdLoadCallback. Set the callback before calling loadAd, because results
 * that arrive while it is null are dropped. getCurrentAd and isAdLoaded read that shared state,
 * and destroy releases the ad and clears it.
 */
package com.quadevex.mainadsmodule.fan.nativeads.adLoader;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class NewFanNativeLoader implements IFanNative {

    private final Context context;
    /**
     * Not final because loadAd may rewrite it with a prefix.
     */
    private String adId;
    private AdCallback listener;
    private NativeAd nativeAd;
    /**
     * True only from onAdLoaded for the current ad until the next loadAd, error or destroy.
     */
    private boolean isLoaded;

    public NewFanNativeLoader(Context context, String id) {
        // Null arguments fail here, at construction, instead of later during a load.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "adId");
        this.context = context;
        adId = id;

    }

    @Override
    public void setAdLoadCallback(AdCallback adLoadCallback) {
        // A null callback is rejected; a new call replaces the earlier callback, since only one is
        // kept.
        Intrinsics.checkNotNullParameter(adLoadCallback,"callback");
        listener = adLoadCallback;
    }

    @Override
    public NativeAd getCurrentAd() {
        // Null before the first loadAd and after destroy, and non-null while a load is still
        // pending, so check isAdLoaded before using it.
        return nativeAd;
    }

    @Override
    public boolean isAdLoaded() {
        return isLoaded;
    }

    @Override
    public void loadAd() {
        if (BuildConfig.DEBUG && !adId.startsWith(" #")) {
            // A debug build adds this prefix once; later calls keep the prefixed id.
            adId = " #" + adId;
        }

        // Replaces the previous ad without destroying it; call destroy first to release the old
        // one. The loader is not loaded again until the new ad is.
        nativeAd = new NativeAd(context, adId);
        isLoaded = false;


        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Intrinsics.checkNotNullParameter(ad,"ad");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad,"ad");
                // The identity check ignores events from an ad that a later loadAd replaced. For
                // example, loadAd builds ad A and then ad B; when A reports loaded, nativeAd is B,
                // so nothing changes.
                if (nativeAd != null && nativeAd == ad) {
                    isLoaded = true;
                    if (listener != null) {
                        // The cast holds because ad is the very object stored in nativeAd.
                        listener.onAdLoaded((NativeAd) ad);
                    }
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Intrinsics.checkNotNullParameter(ad,"ad");
                Intrinsics.checkNotNullParameter(adError,"adError");
                Log.d("ad_error", "on error is called");
                // Like onAdLoaded, an ad that has since been replaced is ignored.
                if (nativeAd != ad) {
                    return;
                }
                if (listener != null) {
                    // The listener runs before the flag is cleared, so calling isAdLoaded inside
                    // onAdFailedToLoad still returns the earlier value.
                    listener.onAdFailedToLoad(adError.getErrorMessage());
                }
                isLoaded = false;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Intrinsics.checkNotNullParameter(ad,"ad");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Intrinsics.checkNotNullParameter(ad,"ad");

            }
        };
        if (nativeAd != null) {
            // The listener is attached through the load config; the result arrives later through
            // nativeAdListener, not from this call.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
        }

    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // After this, events from the destroyed ad fail the identity check and are ignored.
        nativeAd = null;
        isLoaded = false;
    }
}
