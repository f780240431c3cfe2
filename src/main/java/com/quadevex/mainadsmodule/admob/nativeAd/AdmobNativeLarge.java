/*
 * A frame layout that loads a native ad by unit key and shows it with the large ad layout. Its
 * headline, body, icon, call-to-action and media views are bound, and the ad view becomes the only
 * child. The flow matches the smaller view: colors come from XML attributes or setters, and loadAd
 * sends the request. Its callback notifies the listener, sets isLoaded and calls
 * displayDownloadNativeAd. This variant also colors the button text, hides an icon whose uri is
 * null, and clears old children before adding a placeholder. It adds the ad view at once instead
 * of posting it, and it offers an animated height change for a media view.
 */
package com.quadevex.mainadsmodule.admob.nativeAd;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdmobNativeLarge extends FrameLayout {
    /**
     * Set to true in the load callback. Nothing in this class sets it back to false.
     */
    public boolean isLoaded = false;
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;
    private GetNativeAdListener nativeAdListener;

    public AdmobNativeLarge(@NonNull Context context) {
        super(context);
        init(context, null);

    }

    public AdmobNativeLarge(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdmobNativeLarge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the five colors from the NativeAd styleable only when attributes are present. An
     * attribute left out of the XML falls back to the default given here, for example
     * R.color.ButtonText for the button background rather than the Color.BLUE initializer.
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
                // Recycled in finally so the TypedArray is returned even if a lookup throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * applyDimension with COMPLEX_UNIT_DIP multiplies by the display density after the double is
     * cast to float. For example, 250 at density 3.0 gives 750 px; a fraction is rounded to the
     * nearest pixel.
     */
    public int convertDpToPx(Context context, double dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics()));
    }


    /**
     * Builds a new ad view on every call, so a later call replaces the ad shown before.
     */
    public void displayDownloadNativeAd(NativeAd nativeAd) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent. It is added to this layout only at the end of the method.
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.large_admob_native_layout, null, false);

        // Set the headline view
        TextView tvTitle = adView.findViewById(R.id.adtitle);
        tvTitle.setText(nativeAd.getHeadline());
        tvTitle.setTextColor(titleTextColor);
        adView.setHeadlineView(tvTitle);

        // Set the body view
        TextView tvBody = adView.findViewById(R.id.bodyText);
        tvBody.setText(nativeAd.getBody());
        tvBody.setTextColor(bodyTextColor);
        adView.setBodyView(tvBody);


        ImageView iconView = adView.findViewById(R.id.nativeIconView);
        // If an icon exists but its uri is null, the icon view is hidden with GONE yet still
        // registered. If there is no icon at all, the view is neither hidden nor registered.
        if (nativeAd.getIcon() != null) {
            Uri nativeIcon = nativeAd.getIcon().uri;
            try {
                if (nativeIcon == null) {
                    iconView.setVisibility(GONE);
                } else {
                    Glide.with(this).load(nativeIcon).into(iconView);
                }
                adView.setIconView(iconView);
            } catch (Exception e) {
                // Glide or registration failures are printed, not rethrown, so the remaining
                // assets still bind.
                e.printStackTrace();
            }
        }

        String cta = nativeAd.getCallToAction();
        TextView btnAction = adView.findViewById(R.id.button);
        btnAction.setText(cta);
        // Unlike the smaller view, this one applies buttonTextColor to the call-to-action text.
        btnAction.setTextColor(buttonTextColor);
        adView.setCallToActionView(btnAction);


        // Created outside the try. If constructing the preferences throws, that exception is not
        // caught here and leaves displayDownloadNativeAd.
        AdsSharedPreferences pref = new AdsSharedPreferences(getContext());
        try {
            // The text animation runs only when the stored preference allows it, with 500 as its
            // duration argument.
            if (pref.isAnimatable()) {
                AnimationUtils.applyTextScaleAnimation(btnAction, 500);
            }

            ColorStateList backgroundTintColor;

            // An empty stored color keeps the attribute or setter color. Otherwise the text is
            // prefixed with "#" and parsed. If parsing fails, the catch is reached before
            // setBackgroundTintList, so the tint is left as the layout set it.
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
        // Called after all asset views are registered, so the ad is bound with every asset view in
        // place.
        adView.setNativeAd(nativeAd);

        // Clear existing views
        removeAllViews();

        // Detach the ad view from any previous parent before adding it
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }

        // Added in the same call that removed the old children, so the layout is never left empty
        // between the two steps.
        addView(adView);
    }


    /**
     * Each call builds a new AdLoader and sends one request. adListener receives the SDK's ad
     * events, such as failures. The setListener callback only hears about success.
     */
    public void loadAd(String adKey, AdListener adListener, boolean withPlaceholder) {
        // Only GONE is reversed. A view set to INVISIBLE stays invisible.
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }

        if (withPlaceholder) {
            // Reserves at least 250dp of height, for example 750 px at density 3.0. It is not
            // cleared when the ad is shown.
            setMinimumHeight(convertDpToPx(getContext(), 250));
            View view = View.inflate(getContext(), R.layout.placeholder_text, null);
            TextView placeholderText = view.findViewById(R.id.placeholderText);
            placeholderText.setTextColor(placeholderTextColor);
            // Old children are removed first, so only the placeholder shows while the ad loads.
            removeAllViews();
            addView(view);
        }

        AdLoader.Builder adLoader = new AdLoader.Builder(this.getContext(), adKey);
        adLoader.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd ad) {
                        // With no context, the ad is destroyed, and neither the listener nor the
                        // display step runs.
                        if (getContext() == null) {
                            ad.destroy();
                            return;
                        }
                        // The listener is called before isLoaded changes and before the ad is
                        // displayed.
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

    /**
     * Animates the media view's layout height from its current value to dp converted to pixels,
     * over 500 milliseconds. For example, 300 at density 2.0 ends at 600 px. The same params
     * object is changed and reapplied on every frame.
     */
    public void animateHeightIncrease(final MediaView mediaView, int dp) {
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.height, convertDpToPx(mediaView.getContext(), dp));
        animator.setDuration(500);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animator comes from ofInt, so the animated value is an Integer and this cast
                // holds.
                int animatedValue = (int) animation.getAnimatedValue();
                params.height = animatedValue;
                // Reapplying the params on each frame is what makes the view lay out again at the
                // new height. Changing params.height alone would not update what is shown.
                mediaView.setLayoutParams(params);
            }
        });
        animator.start();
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
     * Success callback. It receives the same NativeAd that is then bound into this view.
     */
    public interface GetNativeAdListener {
        void onLoaded(NativeAd nativeAd);
    }

}
