/*
 * Requests one native banner ad from the ads SDK and, once it loads, builds a view for it and
 * hands that view to an AdsListener. loadAd stores the new NativeBannerAd in nativeAd and starts
 * the request with an anonymous NativeAdListener. That listener's onAdLoaded calls renderAd, which
 * inflates the layout, fills it from nativeAd, registers clickable views and then calls
 * listener.onLoad, while onError goes straight to listener.onError. Results reach the caller only
 * if setListener has been called before the SDK answers.
 */
package com.quadevex.mainadsmodule.fan.nativeads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.fan.BaseAds;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class FanNativeBannerAdLoader implements BaseAds, DefaultLifecycleObserver {

    /**
     * Holds the latest request, and each loadAd call replaces it; renderAd reads the ad's text
     * from this field, which the check in onAdLoaded keeps equal to the rendered ad.
     */
    NativeBannerAd nativeAd;
    NativeAdLayout adContainer;
    /**
     * Stays null until setListener is called; while it is null, load results and errors are
     * dropped without notice.
     */
    AdsListener listener;

    @Override
    public void loadAd(Context context, String adId) {
        // A null context returns before any ad object is made, so nativeAd keeps whatever the
        // previous call left.
        if (context == null) {
            return;
        }

        // When the SDK's BuildConfig.DEBUG is true, the id gets a fixed test prefix; otherwise the
        // caller's id is used unchanged. onError reports this possibly prefixed id, but onLoad
        // reports the plain adId.
        String placementId = BuildConfig.DEBUG ? Intrinsics.stringPlus("IMG_16_9_APP_INSTALL#", adId) : adId;
        nativeAd = new NativeBannerAd(context, placementId);

        // Set an AdListener
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                Log.d("ad_error", "on error is called");
                if (listener != null) {
                    listener.onError(placementId, adError.getErrorMessage());
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Renders only the ad from the latest request: if loadAd ran again before this
                // callback, nativeAd already points at the newer object and the older ad is
                // skipped.
                if (nativeAd != null && nativeAd == ad) {
                    renderAd(context, (NativeBannerAd) ad, adId);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    @Override
    public void renderAd(Context context, NativeAd ad, String adId) {

    }

    @Override
    public void renderAd(Context context, NativeBannerAd ad, String adId) {
        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the view stays detached, and the listener decides where to attach it
        // after onLoad.
        View adView = inflater.inflate(R.layout.fan_native_banner_ad, null, false);

        adContainer = adView.findViewById(R.id.nativeAdLayout);

        Log.d("StackOverflow_error", "alex morgan " + adId);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.nativeAdChoiceView);

        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        // Clearing the container first keeps exactly one options view in it, even if this
        // container already held one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = adView.findViewById(R.id.adtitle);
        TextView nativeAdBody = adView.findViewById(R.id.bodyText);
        MaterialButton nativeAdCallToAction = adView.findViewById(R.id.button);

        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);
        if (adsSharedPreferences.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction, 500);
        }
        // The stored color is hex without the '#', so a stored FF5722 becomes #FF5722. A string
        // that Color.parseColor cannot read throws, and a null or empty value falls back to the
        // ButtonText color resource.
        if (adsSharedPreferences.loadColorData() != null && !adsSharedPreferences.loadColorData().isEmpty()) {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + adsSharedPreferences.loadColorData())));
        } else {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.ButtonText)));
        }
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space, so the layout does not shift for an ad that has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdCallToAction);

        // Register the title, icon and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdIcon, clickableViews);

        // onLoad runs only after registration, so the view handed out is already wired for clicks.
        if (listener != null) {
            listener.onLoad(adId, adView);
        }
    }

    public void setListener(AdsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Runs only if this loader was added as an observer to a lifecycle. The null check covers
        // a destroy that comes before any loadAd.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
