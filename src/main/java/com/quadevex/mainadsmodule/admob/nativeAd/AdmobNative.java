/*
 * A frame layout that requests a native ad by unit key, inflates an ad layout, fills its headline,
 * body, icon, call-to-action and media views, and makes that ad view its only child. Colors come
 * from XML attributes in init or from the setters. They are read when displayDownloadNativeAd
 * binds the ad, so they must be set before the ad arrives. loadAd drives the flow: it makes the
 * view visible, can add a placeholder, and sends the request. Its load callback notifies the
 * listener, sets isLoaded and calls displayDownloadNativeAd. A color string stored in
 * AdsSharedPreferences can override the button tint.
 */
package com.quadevex.mainadsmodule.admob.nativeAd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.utills.AnimationUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdmobNative extends FrameLayout {
    /**
     * Set to true in the load callback. Nothing in this class sets it back to false.
     */
    public boolean isLoaded = false;
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;
    private AdmobNative.GetNativeAdListener nativeAdListener;

    public AdmobNative(@NonNull Context context) {
        super(context);
        init(context, null);

    }

    public AdmobNative(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public AdmobNative(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the five colors from the NativeAd styleable only when the view is created from XML;
     * with no attributes the field initializers stay. An attribute left out of the XML falls back
     * to the default given here, which can differ from the field initializer. For example, the
     * button background falls back to R.color.ButtonText rather than Color.BLUE.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.NativeAd,
                    0, 0);

            try {
                titleTextColor = typedArray.getColor(R.styleable.NativeAd_titleTextColor, context.getColor(android.R.color.black));
                bodyTextColor = typedArray.getColor(R.styleable.NativeAd_bodyTextColor, context.getColor(android.R.color.darker_gray));
                placeholderTextColor = typedArray.getColor(R.styleable.NativeAd_placeholderTextColor, context.getColor(android.R.color.darker_gray));
                buttonBackgroundColor = typedArray.getColor(R.styleable.NativeAd_buttonBackgroundColor, context.getColor(R.color.ButtonText));
                buttonTextColor = typedArray.getColor(R.styleable.NativeAd_buttonTextColor, context.getColor(android.R.color.white));


            } finally {
                // Recycled in finally so the TypedArray is returned even if a color lookup throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * Multiplies by the screen density and rounds. For example, 250dp at density 2.75 is 687.5,
     * which rounds to 688 px.
     */
    public int convertDpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }


    /**
     * Builds a fresh ad view on every call, so a later call replaces the ad view shown before.
     */
    public void displayDownloadNativeAd(NativeAd nativeAd) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and not attached. It only joins this layout through the posted
        // addView at the end.
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_native_ad_layout, null, false);

        TextView tvTitle = adView.findViewById(R.id.adtitle);
        tvTitle.setTextColor(titleTextColor);
        tvTitle.setText(nativeAd.getHeadline());
        // Each register call tells the NativeAdView which child holds that asset, here the
        // headline.
        adView.setHeadlineView(tvTitle);


        TextView tvBody = adView.findViewById(R.id.bodyText);
        tvBody.setText(nativeAd.getBody());
        tvBody.setTextColor(bodyTextColor);
        adView.setBodyView(tvBody);


        ImageView iconView = adView.findViewById(R.id.nativeIconView);
        // With no icon, the icon view keeps its layout default and is not registered as the icon
        // asset.
        if (nativeAd.getIcon() != null) {
            Uri nativeIcon = nativeAd.getIcon().uri;
            // Failures here are printed, not rethrown, so a bad icon does not stop the rest of the
            // ad from binding.
            try {
                Glide.with(this).load(nativeIcon).into(iconView);
                adView.setIconView(iconView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Set the call to action view
        String cta = nativeAd.getCallToAction();
        TextView btnAction = adView.findViewById(R.id.button);
        btnAction.setText(cta);
        adView.setCallToActionView(btnAction);

        try {
            AdsSharedPreferences pref = new AdsSharedPreferences(getContext());
            // The button animation runs only when the stored preference allows it, with 500 passed
            // as its duration argument.
            if (pref.isAnimatable()) {
                AnimationUtils.applyTextScaleAnimation(btnAction, 500L);
            }

            ColorStateList backgroundTintColor;

            // An empty stored color means no override, so the attribute or setter color is used.
            // Otherwise the stored text is prefixed with "#" and parsed. If Color.parseColor
            // rejects it, the exception lands in the catch below and the button keeps its layout
            // tint.
            if (pref.loadColorData().isEmpty()) {
                Log.d("btn_color", "empty");
                backgroundTintColor = ColorStateList.valueOf(buttonBackgroundColor);
            } else {
                Log.d("btn_color", pref.loadColorData());
                backgroundTintColor = ColorStateList.valueOf(Color.parseColor("#" + pref.loadColorData()));
            }
            btnAction.setBackgroundTintList(backgroundTintColor);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Register the media view and bind the ad
        MediaView mediaView = adView.findViewById(R.id.nativeAdMediaView);
        adView.setMediaView(mediaView);
        // Called only after every asset view is registered, so the ad is bound with the full set
        // of asset views.
        adView.setNativeAd(nativeAd);

        // Clear existing views
        removeAllViews();

        // Add the ad view on a later pass of the UI thread
        post(new Runnable() {
            @Override
            public void run() {
                // Between removeAllViews above and this posted add, the layout has no children for
                // a short time.
                addView(adView);
            }
        });
    }


    /**
     * Each call builds a new AdLoader and sends one request. adListener receives the SDK's ad
     * events, such as load failures. The listener set through setListener only hears about a
     * successful load.
     */
    public void loadAd(String adKey, AdListener adListener, boolean withPlaceholder) {
        // A view hidden with GONE is made visible again. INVISIBLE is left unchanged.
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }

        if (withPlaceholder) {
            // Reserves at least 250dp of height while the ad loads. This minimum height is never
            // cleared in this class.
            setMinimumHeight(convertDpToPx(getContext(), 250));
            View view = View.inflate(getContext(), R.layout.placeholder_text, null);
            // Placeholder is added without clearing earlier children, in the placeholder text
            // color.
            TextView placeholderText = view.findViewById(R.id.placeholderText);
            placeholderText.setTextColor(placeholderTextColor);
            addView(view);
        }

        AdLoader.Builder adLoader = new AdLoader.Builder(this.getContext(), adKey);
        adLoader.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd ad) {
                        // With no context, the ad is destroyed right away, and neither the
                        // listener nor the display step runs.
                        if (getContext() == null) {
                            ad.destroy();
                            return;
                        }
                        // The listener is told before isLoaded is set and before the ad is shown,
                        // so on the first load it still sees isLoaded as false.
                        if (nativeAdListener != null) {
                            nativeAdListener.onLoaded(ad);
                        }
                        isLoaded = true;
                        displayDownloadNativeAd(ad);

                    }

                });
        adLoader.withAdListener(adListener);
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        // Places the AdChoices overlay in the ad's top-right corner.
        adOptionsBuilder.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT);
        adLoader.withNativeAdOptions(adOptionsBuilder.build());
        AdLoader adLoaders = adLoader.build();
        AdRequest.Builder adRequest = new AdRequest.Builder();


        adLoaders.loadAd(adRequest.build());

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

    public int getPlaceholderTextColor() {
        return placeholderTextColor;
    }

    public void setPlaceholderTextColor(int placeholderTextColor) {
        this.placeholderTextColor = placeholderTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setListener(GetNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    /**
     * Success callback. It receives the same NativeAd object that is then bound into this view.
     */
    public interface GetNativeAdListener {
        void onLoaded(NativeAd nativeAd);
    }
}
