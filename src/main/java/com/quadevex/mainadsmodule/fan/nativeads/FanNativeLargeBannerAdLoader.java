/*
 * Loads a NativeBannerAd and, when the SDK reports it ready, renders it into the large banner
 * layout and passes the finished view to an AdsListener. loadAd keeps the ad in nativeAd and
 * attaches a NativeAdListener whose onAdLoaded drives renderAd and whose onError forwards the
 * SDK's message. renderAd attaches the options view, styles the call-to-action button from
 * AdsSharedPreferences, fills the texts, registers the clickable views and only then calls onLoad.
 * Every lifecycle observer method here is empty.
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

public class FanNativeLargeBannerAdLoader implements BaseAds, DefaultLifecycleObserver  {

    /**
     * Replaced by each loadAd call; the onAdLoaded identity check compares against it to ignore
     * answers to older requests.
     */
    NativeBannerAd nativeAd;
    NativeAdLayout adContainer;
    /**
     * Set through setListener; both the load path and the error path test it for null before
     * calling it.
     */
    AdsListener listener;

    @Override
    public void loadAd(Context context, String adId) {
        if (context == null) {
            return;
        }

        // A debug build of the SDK gets a fixed prefix in front of adId; a release build passes
        // adId through unchanged.
        String placementId = BuildConfig.DEBUG ? Intrinsics.stringPlus("IMG_16_9_APP_INSTALL#", adId) : adId;
        nativeAd = new NativeBannerAd(context, placementId);

        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                Log.d("ad_error", "on error is called");
                if (listener != null) {
                    // The id reported here is the possibly prefixed placementId, unlike onLoad,
                    // which gets the caller's adId.
                    listener.onError(placementId, adError.getErrorMessage());
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The cast is valid because nativeAd is a NativeBannerAd and the check requires ad
                // to be that same object.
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
        // Inflates without attaching to a parent; the caller receives the detached view through
        // onLoad.
        View adView = inflater.inflate(R.layout.large_fan_native_banner_layout, null, false);

        adContainer = adView.findViewById(R.id.nativeAdLayout);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.nativeAdChoiceView);

        // The options view is built from nativeAd and the freshly found NativeAdLayout, and
        // adContainer is overwritten on each render.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = adView.findViewById(R.id.adtitle);
        TextView nativeAdBody = adView.findViewById(R.id.bodyText);
        MaterialButton nativeAdCallToAction = adView.findViewById(R.id.button);

        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);
        // Preferences are read on each render, so a changed animation or color setting shows on
        // the next ad.
        if (adsSharedPreferences.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction, 500);
        }
        // A saved color such as 00AA88 is turned into #00AA88. When nothing is saved, the
        // ButtonText resource color is used instead.
        if (adsSharedPreferences.loadColorData() != null && !adsSharedPreferences.loadColorData().isEmpty()) {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + adsSharedPreferences.loadColorData())));
        } else {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.ButtonText)));
        }
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // Hidden without collapsing, so the card keeps the same size whether or not the ad has a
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

        // Called after the views are registered, so the view the listener gets already reports
        // clicks.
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
    }
}
