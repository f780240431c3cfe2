/*
 * Loads a full native ad with a media view and, once the SDK delivers it, builds a card view and
 * hands it to an AdsListener. loadAd stores the NativeAd in nativeAd, and the SDK's onAdLoaded
 * callback calls renderAd with it. renderAd applies the title and body colors held in fields,
 * styles the button from AdsSharedPreferences, registers the media, icon, title and button for
 * clicks, and calls listener.onLoad. When the media preference is on, it also schedules a timed
 * sequence on the main thread that enlarges the media view and hides the other views, then shrinks
 * it back and shows them again, using animateHeightIncrease and convertDpToPx.
 */
package com.quadevex.mainadsmodule.fan.nativeads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class FanRegularNativeAdLoader implements BaseAds, DefaultLifecycleObserver{

    /**
     * Replaced on every loadAd call; renderAd reads all ad content from this field, not from its
     * parameter.
     */
    NativeAd nativeAd;
    NativeAdLayout adContainer;
    AdsListener listener;

    // Text color codes (0xAARRGGBB)
    private int titleTextColor = Color.BLACK;         // Default title text color
    /**
     * The title and body colors are read in renderAd, so their setters must run before the ad
     * arrives to affect that render.
     */
    private int bodyTextColor = Color.DKGRAY;         // Default body text color
    private int buttonBackgroundColor = Color.BLUE;   // Default button background color
    private int buttonTextColor = Color.DKGRAY;       // Default button text color

    @Override
    public void loadAd(Context context, String adId) {


        if (context == null) {
            return;
        }
        // Debug builds of the SDK put a short fixed prefix before adId. onError reports this
        // placementId, while onLoad gets the plain adId.
        String placementId = BuildConfig.DEBUG ? Intrinsics.stringPlus(" #", adId) : adId;
        nativeAd = new NativeAd(context, placementId);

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
                // Ad is loaded and ready to be displayed
                if (nativeAd != null && nativeAd == ad) {
                    // The identity check above means an answer to an earlier request, made before
                    // nativeAd was replaced, is not rendered.
                    renderAd(context, (NativeAd) ad, adId);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    @Override
    public void renderAd(Context context, NativeAd ad, String adId) {

        if (context == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated detached, so the listener that receives it through onLoad decides
        // where it goes.
        View adView = inflater.inflate(R.layout.fan_regular_native, null, false);

        adContainer = adView.findViewById(R.id.natievAdLayout);

        Log.d("StackOverflow_error", "alex morgan " + adId);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.nativeAdChoiceView);

        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adContainer);
        // Removing old children first leaves exactly one options view in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.nativeIconView);
        TextView nativeAdTitle = adView.findViewById(R.id.adtitle);
        MediaView nativeAdMedia = adView.findViewById(R.id.nativeAdMediaView);
        TextView nativeAdBody = adView.findViewById(R.id.bodyText);

        // Applies whatever colors the fields hold at render time; the defaults are black for the
        // title and dark gray for the body.
        nativeAdBody.setTextColor(bodyTextColor);

        nativeAdTitle.setTextColor(titleTextColor);


        Button nativeAdCallToAction = adView.findViewById(R.id.button);
        // This tint is set again by the preference check further down, so the later branch decides
        // the final button color.
        nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.ButtonText)));

        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        // INVISIBLE keeps the button's space, so an ad without a call to action does not change
        // the card's size.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);

        if (adsSharedPreferences.isAnimatable()) {
            AnimationUtils.applyTextScaleAnimation(nativeAdCallToAction, 500);
        }


        // A stored value like 3366FF becomes #3366FF. Color.parseColor throws on text it cannot
        // read, and a null or empty value uses the ButtonText resource.
        if (adsSharedPreferences.loadColorData() != null && !adsSharedPreferences.loadColorData().isEmpty()) {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + adsSharedPreferences.loadColorData())));
        } else {
            nativeAdCallToAction.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.ButtonText)));
        }

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Unlike the banner loaders, the media view is also clickable and is passed to
        // registration as the media slot.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);

        // Register the views to be interacted with
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

        // onLoad is called before the media animation is scheduled, so the listener may already
        // have attached the view when the animation starts.
        if (listener != null) {
            listener.onLoad(adId, adView);
        }



        // Apply height animation to media view
        if (adsSharedPreferences.isMediaAnimatable()) {
            // Timeline from render: at 2000 ms the media grows to 200 dp over 500 ms and the other
            // four views are GONE; at 4000 ms it animates to 125 dp and those views become VISIBLE
            // again. Both steps run on the main looper, so they may touch the views directly.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception in this step is swallowed, and the inner restore step is
                        // then never posted.
                        animateHeightIncrease(nativeAdMedia, 200); // Increase to 200dp
                        nativeAdCallToAction.setVisibility(View.GONE);
                        nativeAdIcon.setVisibility(View.GONE);
                        nativeAdTitle.setVisibility(View.GONE);
                        nativeAdBody.setVisibility(View.GONE);
                        // This restore step is posted only after the enlarge step has run without
                        // error, so the two steps always run in that order.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    animateHeightIncrease(nativeAdMedia, 125); // Return to 125dp

                                    nativeAdCallToAction.setVisibility(View.VISIBLE);
                                    nativeAdIcon.setVisibility(View.VISIBLE);
                                    nativeAdTitle.setVisibility(View.VISIBLE);
                                    nativeAdBody.setVisibility(View.VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 2000);
                    } catch (Exception ignored) {
                    }
                }
            }, 2000); // Start after 2 seconds
        }
    }

    @Override
    public void renderAd(Context context, NativeBannerAd ad, String adId) {

    }

    /**
     * Animates mediaView's layout height from its current value to targetHeightDp over 500 ms,
     * writing the params back on each frame so the view relayouts as it grows or shrinks.
     */
    public void animateHeightIncrease(MediaView mediaView, int targetHeightDp) {
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams(); // Get layout params
        // This is the raw layout value, so it is a pixel size only when the layout gave the view a
        // fixed height; MATCH_PARENT is -1 and WRAP_CONTENT is -2.
        int startHeight = layoutParams.height; // Current height
        // The target is converted using the view's own context, so it follows that screen's
        // density.
        int endHeight = convertDpToPx(mediaView.getContext(), targetHeightDp); // Target height

        // Animate the height
        final ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        heightAnimator.setDuration(500);

        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Update the height while animating
                int animatedValue = (int) animation.getAnimatedValue(); // Get the animated value
                // The same params object is changed and reapplied, because setLayoutParams
                // triggers the relayout that the field change alone does not.
                layoutParams.height = animatedValue; // Update height
                mediaView.setLayoutParams(layoutParams); // Apply changes
            }
        });
        heightAnimator.start(); // Start the animation
    }

    // Helper method to convert dp to pixels
    public int convertDpToPx(Context context, double dp) {
        // Scales dp by the display density and rounds to the nearest pixel: at density 2.0, 200 dp
        // gives 400 px; at 2.625, 125 dp gives 328.125, which rounds to 328 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) dp, context.getResources().getDisplayMetrics()));
    }

    // Getter and Setter Methods

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getBodyTextColor() {
        return bodyTextColor;
    }

    public void setBodyTextColor(int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * Must be set before the SDK answers, since onLoad and onError are called only when this field
     * is non-null.
     */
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
