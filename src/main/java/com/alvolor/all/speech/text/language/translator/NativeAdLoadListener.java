/*
 * Receives the result of one native ad load for a screen. On success, it builds the ad view from a
 * layout, fills in the ad's texts and adds the view to the screen's container. On failure, it
 * hides the container. Every view is looked up on the held activity at callback time, so that
 * activity's layout must contain ad_layout and ad_here_text.
 */
package com.alvolor.all.speech.text.language.translator;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;

/**
 * Puts a screen's native ad into its ad container (ad_layout) in place of the "ad here" text, and
 * hides the container when no ad comes. The views are looked up when the answer arrives.
 */
public class NativeAdLoadListener implements NativeAdListener {
    private final Activity activity;

    public NativeAdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The cast assumes this listener is only attached to a NativeAd; any other Ad type would
        // throw here.
        NativeAd nativeAd = (NativeAd) ad;
        RelativeLayout adContainer = activity.findViewById(R.id.ad_layout);
        // The view is inflated with its parent only for layout parameters (attach false) and is
        // then added explicitly below, so it is added once.
        NativeAdLayout adView = (NativeAdLayout) LayoutInflater.from(activity)
                .inflate(R.layout.native_ad_layout, adContainer, false);
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView body = adView.findViewById(R.id.native_ad_body);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        callToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adContainer.addView(adView);
        activity.findViewById(R.id.ad_here_text).setVisibility(View.GONE);
        // Only the title and the button are registered as clickable; the body text does not react
        // to taps.
        nativeAd.registerViewForInteraction(adView, null, null, Arrays.<View>asList(title, callToAction));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The whole container is hidden, placeholder text included, so a failed load leaves no
        // empty box.
        activity.findViewById(R.id.ad_layout).setVisibility(View.GONE);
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
}
