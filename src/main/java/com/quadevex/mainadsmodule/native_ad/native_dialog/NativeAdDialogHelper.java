/*
 * Shows a native ad from either AdMob or Facebook Audience Network inside a dialog that can't be
 * cancelled, and whose close button appears only after a countdown. showNativeAdDialog inflates
 * the shared large layout and hands it to the populate method that matches the ad's subtype. It
 * then shows the dialog and starts a timer that counts down whole seconds in the timer text. Both
 * populate methods read the same preferences for the call-to-action animation and tint. The dialog
 * field holds the latest dialog so dismissDialog can close it from outside.
 */
package com.quadevex.mainadsmodule.native_ad.native_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.databinding.FanNativeLargeDialogBinding;
import com.quadevex.mainadsmodule.databinding.NativeLargeDialogBinding;
import com.quadevex.mainadsmodule.native_ad.UnifiedNativeAd;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.collections.CollectionsKt;
import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * This class is responsible for showing Native Ads
 */
public final class NativeAdDialogHelper {
    /**
     * Used for the dialog, every inflation, the Facebook options view, preference reads and color
     * lookups.
     */
    private final Context context;
    private Dialog dialog;
    /**
     * Read only when showNativeAdDialog starts its timer, so setCountTimer affects only dialogs
     * shown after the call.
     */
    private int countTimer;

    /**
     * This will set the close button visibility after the given time
     * @param countTimer default is 3000 milli sec
     */
    public void setCountTimer(int countTimer) {
        this.countTimer = countTimer;
    }

    public NativeAdDialogHelper(Context context) {
        this.context = context;
        this.countTimer =3000;
    }

    public void dismissDialog() {
        // The field stays null until the first showNativeAdDialog call, so calling this earlier
        // does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Helper method to show the native ad dialog.
     *
     * @param ad Handling the Native Ad Type
     */
    public void showNativeAdDialog(UnifiedNativeAd ad) {
        // Each call makes a new dialog and replaces the field, so dismissDialog only reaches the
        // most recent one; each dialog's close button closes that dialog.
        dialog = new Dialog(context);
        final Dialog shownDialog = dialog;
        NativeLargeDialogBinding binding = NativeLargeDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());

        // An ad of neither subtype leaves the layout unpopulated, but the dialog is still shown
        // with its timer.
        if(ad instanceof UnifiedNativeAd.AdMobAd){
            populateNativeAdView(binding,((UnifiedNativeAd.AdMobAd) ad).getAdmobAd());
        }else if (ad instanceof UnifiedNativeAd.FacebookAd){
            populateFANNativeAdView(binding,((UnifiedNativeAd.FacebookAd) ad).getFanAd());
        }
        // Back presses and outside touches can't close it, so besides dismissDialog the close
        // button revealed in onFinish is the only way out.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // Replaces the default dialog window background so only the layout's own background
            // shows.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // Ticks every second for countTimer milliseconds; with the default 3000 the close button
        // appears about three seconds after show.
        new CountDownTimer(countTimer, 1000) {
            public void onTick(long millisUntilFinished) {
                // Only ticks with more than a second left update the text, using integer division
                // to get whole seconds: 2500 ms left shows 2, and a tick at 900 ms keeps the
                // previous number.
                if (millisUntilFinished > 1000) {
                    try{
                        long progress = millisUntilFinished / 1000;
                        binding.timerText.setText(String.valueOf(progress));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            public void onFinish() {
                try{
                    // The close button gets its listener only here, when the countdown ends, and
                    // the listener dismisses the dialog captured for this call.
                    binding.timerText.setVisibility(View.GONE);
                    binding.btnClose.setVisibility(View.VISIBLE);
                    binding.btnClose.setOnClickListener(v -> {
                        shownDialog.dismiss();
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Populating FAN Native Ad
     * @param largeDialogBinding  getting the large dialog binding for showing ad programmatically
     * @param nativeAdValue Unified Native Ad handling
     */
    private void populateFANNativeAdView(NativeLargeDialogBinding largeDialogBinding, com.facebook.ads.NativeAd nativeAdValue) {
        // The Facebook layout is inflated separately and takes the AdMob view's place in the
        // dialog, under its timer and close button.
        FanNativeLargeDialogBinding adBinding = FanNativeLargeDialogBinding.inflate(LayoutInflater.from(context));
        largeDialogBinding.adView.setVisibility(View.GONE);
        largeDialogBinding.getRoot().addView(adBinding.getRoot(), 0);
        NativeAdLayout adView = adBinding.adView;
        ViewGroup adChoicesContainer = adBinding.nativeAdChoiceView;
        // The options view is built from this ad and its layout, and the container is cleared
        // first so only one options view sits in it.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAdValue, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        adBinding.nativeAdChoiceView.setVisibility(View.VISIBLE);

        MediaView nativeAdIcon = adBinding.nativeIconView;
        TextView nativeAdTitle = adBinding.adtitle;
        MediaView nativeAdMedia = adBinding.nativeAdMediaView;
        TextView nativeAdBody = adBinding.bodyText;
        MaterialButton nativeAdCallToAction = adBinding.button;
        // This tint is replaced below by either the stored color or this same resource.
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.ButtonText)));

        nativeAdTitle.setText(nativeAdValue.getAdvertiserName());
        nativeAdBody.setText(nativeAdValue.getAdBodyText());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAdValue.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAdValue.getAdCallToAction());
        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);
        if (adsSharedPreferences.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction,500);
        }
        // The stored color is hex digits without a '#': a stored FF5722 becomes #FF5722. A null or
        // empty value falls back to the ButtonText color.
        String mStringXML = adsSharedPreferences.loadColorData();
        if (mStringXML != null && !mStringXML.isEmpty()) {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + mStringXML)));
        } else {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.ButtonText)));
        }
        // Title, icon, media and button take clicks; the body text is left out of the clickable
        // list.
        List<View> clickableViews = CollectionsKt.listOf(new View[]{nativeAdTitle, nativeAdIcon, nativeAdMedia, nativeAdCallToAction});
        // The Facebook layout's root is the ad view, and the media and icon views are passed
        // separately for the SDK to render into.
        nativeAdValue.registerViewForInteraction(adBinding.getRoot(), nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Populating Admob Native Ad
     * @param largeDialogBinding  getting the large dialog binding for showing ad programmatically
     * @param unifiedNativeAd Unified Native Ad handling
     */
    private void populateNativeAdView(NativeLargeDialogBinding largeDialogBinding,com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
        // Each asset view is registered on this NativeAdView before setNativeAd at the end, so the
        // SDK knows which view shows which asset.
        NativeAdView adView = largeDialogBinding.adView;

        largeDialogBinding.adtitle.setText(unifiedNativeAd.getHeadline());
        largeDialogBinding.adtitle.setTextColor(context.getColor(R.color.colorAdTitle));
        adView.setHeadlineView(largeDialogBinding.adtitle);

        largeDialogBinding.bodyText.setText(unifiedNativeAd.getBody());
        largeDialogBinding.bodyText.setTextColor(context.getColor(R.color.colorAdTitle));

        adView.setBodyView(largeDialogBinding.bodyText);

        com.google.android.gms.ads.nativead.NativeAd.Image icon = unifiedNativeAd.getIcon();
        // With no icon, or an icon without a URI, the icon view is hidden and never registered; a
        // failure while loading it is only printed.
        if (icon == null) {
            largeDialogBinding.nativeIconView.setVisibility(View.GONE);
        } else {
            Uri imageUri = icon.uri;
            try {
                if (imageUri != null) {
                    Context container = context;
                    if (container == null) {
                        throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    }
                    // Glide loads the image into the icon view asynchronously, through the request
                    // manager for this context.
                    Glide.get(container).getRequestManagerRetriever().get(container).load(imageUri).into(largeDialogBinding.nativeIconView);

                    adView.setIconView(largeDialogBinding.nativeIconView);

                } else {
                    largeDialogBinding.nativeIconView.setVisibility(View.GONE);
                }

            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        }

        String btn_label = unifiedNativeAd.getCallToAction();
        largeDialogBinding.button.setText(btn_label);
        largeDialogBinding.button.setTextColor(context.getColor(R.color.adButtonTextColor));
        adView.setCallToActionView(largeDialogBinding.button);
        AdsSharedPreferences ads_load = new AdsSharedPreferences(context);
        try {
            if (ads_load.isAnimatable()) {
                AnimationUtils.applyTextScaleAnimation(largeDialogBinding.button,500);
            }

            String mStringXML = ads_load.loadColorData();

            // An empty stored color uses the ad_button resource, while the Facebook path falls
            // back to ButtonText. An exception here, including a bad color string, is printed and
            // skips the tint.
            if (mStringXML.length() == 0) {
                largeDialogBinding.button.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.ad_button)));
            } else {
                largeDialogBinding.button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + mStringXML)));
            }


        } catch (Exception e) {
            e.printStackTrace();

        }

        adView.setMediaView(largeDialogBinding.nativeAdMediaView);

        // Comes last because it binds the ad to the asset views registered above.
        adView.setNativeAd(unifiedNativeAd);
    }

}
