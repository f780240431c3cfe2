/*
 * Shows a native ad inside a CardView. Its colors come from XML attributes or setters, and it
 * follows the same path as its FrameLayout counterpart. loadAd checks connectivity, reads the
 * saved ads configuration and finds the named entry. loadNewAd picks FAN or AdMob from the entry's
 * first key. Each loader's listener swaps the children, sets isLoaded and informs the optional
 * CallBack. Renewal differs: the timer's onFinish reloads the entry and starts the timer again at
 * once, and a successful load never calls play(). The colors are read when a loader is created, so
 * setters take effect from the next load.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeAd.AdmobNativeRegular;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanRegularNativeAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;

import java.util.List;

import com.quadevex.mainadsmodule.utills.StringHelper;

abstract class NativeRegularParent extends CardView {
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    /**
     * Defaults used when no XML attributes are given. The XML path falls back to framework color
     * resources instead, such as darker_gray rather than Color.DKGRAY.
     */
    private int buttonTextColor = Color.WHITE;
    private CallBack callBack;
    private CountDownTimer countDownTimer;
    /**
     * Inflated on each loadAd and shown by both loaders while a request is pending.
     */
    View placeholderText;
    private boolean isLoaded = false;

    public boolean isLoaded() {
        return isLoaded;
    }

    public NativeRegularParent(@NonNull Context context) {
        // Passes null attributes, so init leaves the field defaults in place.
        super(context, null);
        init(context, null);
    }


    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            // Reads the NativeAd styleable with no default style. Each missing attribute falls
            // back to the framework color given beside it.
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.NativeAd,
                    0, 0);
            try {
                titleTextColor = a.getColor(R.styleable.NativeAd_titleTextColor, context.getColor(android.R.color.black));
                bodyTextColor = a.getColor(R.styleable.NativeAd_bodyTextColor, context.getColor(android.R.color.darker_gray));
                placeholderTextColor = a.getColor(R.styleable.NativeAd_placeholderTextColor, context.getColor(android.R.color.darker_gray));
                buttonBackgroundColor = a.getColor(R.styleable.NativeAd_buttonBackgroundColor, context.getColor(android.R.color.holo_blue_light));
                buttonTextColor = a.getColor(R.styleable.NativeAd_buttonTextColor, context.getColor(android.R.color.white));
            } finally {
                // Recycled in finally, so the TypedArray is released even if a lookup throws.
                a.recycle();
            }
        }
    }

    public NativeRegularParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NativeRegularParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }


    private void loadNewAd(AdsDataItem data) {
        Log.d("native_parent", "loadNewAd");
        boolean debuggable = (0 != (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        List<String> id = data.getKeys();
        // With no connection nothing loads, the timer is cancelled and the card keeps what it
        // shows. When this runs from onFinish, the start() that follows restarts the timer, so
        // renewal retries every cycle.
        if (!AppInitializer.isConnected(getContext())) {
            pause();
            return;
        }

        // A disabled entry hides the card and reports failure. An enabled entry shows it again.
        if (!data.isEnable()) {
            setVisibility(GONE);
            if (callBack != null)
                callBack.onAdFailedToLoad("ad data not found");
            return;
        }
        setVisibility(VISIBLE);
        String ad_id = "";
        if (!id.isEmpty()) {
            ad_id = id.get(0);
        }


        // An empty or unrecognised id matches neither network, so nothing loads and the callback
        // hears of the failure.
        if (UtilsAds.isFANId(ad_id)) {
            // In debug builds the configured ids are replaced: FAN gets a fixed prefix joined by
            // StringHelper.combine, and AdMob gets a fixed unit id.
            loadFAN(AppInitializer.isDebug ? StringHelper.combine("IMG_16_9_APP_INSTALL", ad_id) : ad_id);
        } else if (UtilsAds.isAdmobId(ad_id)) {
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : ad_id);
        } else if (callBack != null) {
            callBack.onAdFailedToLoad("ad data not found");
        }


    }


    private void loadAdmob(String ad_id) {
        AdmobNativeRegular loader = new AdmobNativeRegular(getContext());
        loader.setTitleTextColor(titleTextColor);
        loader.setBodyTextColor(bodyTextColor);
        loader.setPlaceholderTextColor(placeholderTextColor);
        loader.setButtonBackgroundColor(buttonBackgroundColor);
        loader.setButtonTextColor(buttonTextColor);
        // The placeholder replaces any earlier ad while the request is pending.
        removeAllViews();
        addView(placeholderText);
        loader.loadAd(ad_id,
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        isLoaded = false;
                        // The flag is cleared before the context guard, so it changes even when
                        // the callback is skipped.
                        if (getContext() == null) return;

                        if (callBack != null) {
                            callBack.onAdFailedToLoad(adError.getMessage());
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The flag is set only after the callback runs and the child swap is
                        // queued, and not at all when this guard returns. play() is not called
                        // here, because renewal restarts itself in onFinish.
                        if (getContext() == null) return;

                        if (callBack != null)
                            callBack.onAdLoaded(loader);
                        removeAllViews();
                        // The loader is added in a posted Runnable, so it appears after this
                        // callback has returned.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                addView(loader);
                            }
                        });
                        isLoaded = true;

                    }
                }, true);
    }

    private void loadFAN(String ad_id) {

        FanRegularNativeAdLoader adLoader = new FanRegularNativeAdLoader();
        adLoader.setBodyTextColor(bodyTextColor);
        adLoader.setTitleTextColor(titleTextColor);
        adLoader.setButtonBackgroundColor(buttonBackgroundColor);
        adLoader.setButtonTextColor(buttonTextColor);
        // Unlike the FrameLayout variant, the FAN path also shows the placeholder during the
        // request.
        removeAllViews();
        addView(placeholderText);
        adLoader.setListener(new AdsListener() {
            @Override
            public void onError(String id, String error) {
                isLoaded = false;

                if (getContext() == null) return;

                if (callBack != null) {
                    callBack.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onLoad(String id, View view) {
                isLoaded = true;

                if (getContext() == null) return;
                // removeAllViews runs on both sides of the callback. Any child the callback adds
                // to this card at once is cleared before the posted Runnable adds the ad view.
                removeAllViews();
                if (callBack != null) {
                    callBack.onAdLoaded(view);
                }
                removeAllViews();

                post(new Runnable() {
                    @Override
                    public void run() {
                        addView(view);
                    }
                });


            }


        });
        adLoader.loadAd(getContext(), ad_id);
    }

    /**
     * The getters return the current values, which come from XML, a setter or the field defaults.
     */
    public int getBodyTextColor() {
        return bodyTextColor;
    }

    public int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getPlaceholderTextColor() {
        return placeholderTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void loadAd(@NonNull String ad_id, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A refresh timer from an earlier load stops first, so only one keeps renewing the view.
        pause();
        // With no connection, nothing is inflated or loaded and no callback fires. The earlier
        // pause has already stopped any old timer.
        if (!AppInitializer.isConnected(getContext())) {
            pause();
            return;
        }
        placeholderText = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        ((TextView) placeholderText.findViewById(R.id.placeholderText)).setTextColor(placeholderTextColor);
        AdsSharedPreferences sp = new AdsSharedPreferences(getContext());
        String s = sp.loadAdsData();
        // An empty saved string ends the load without telling the callback, unlike the two
        // failures below.
        if (s != null && s.isEmpty()) {
            return;
        }
        IAdsRepository adsRepository = new AdsRepository(s);
        if (!adsRepository.isAllAdsEnabled()) {
            if (callBack != null)
                callBack.onAdFailedToLoad("All ads are disabled");
            return;
        }
        AdsDataItem data = adsRepository.getDataByName(ad_id);
        if (data == null) {
            if (callBack != null) {
                callBack.onAdFailedToLoad("ad data not found");
            }
            return;
        }
        Log.d("native_parent", data.toString());

        // duration keeps the repository default. remainingTime is replaced by the saved duration
        // when one is stored, and the timer is built from it.
        final int duration = remainingTime = adsRepository.getDefaultDuration();
        // checking if there is durations in the pref
        if (sp.load_durations() != 0) remainingTime = sp.load_durations();

        loadNewAd(data);
        if (!data.getIs_renew()) return;
        // The length is fixed here, and start() always runs it again in full. With a default of
        // 60000 and a saved 30000, every cycle lasts 30000 ms. Setting remainingTime to duration
        // in onFinish only changes the field, which onTick then overwrites.
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long l) {
                remainingTime = (int) l;
            }

            @Override
            public void onFinish() {
                // Each finish reloads the same entry and starts the next cycle straight away,
                // whether or not the load succeeds.
                loadNewAd(data);
                remainingTime = duration;
                countDownTimer = this;
                this.start();
            }
        }.start();

    }

    /**
     * In milliseconds: 60000 * 5 is 300000, five minutes. loadAd overwrites it before any timer is
     * built.
     */
    private int remainingTime = 60000 * 5;


    /**
     * Cancelling keeps the timer object, so play() or the next onFinish can start it again.
     */
    public void pause() {
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Starts from the timer's full built length, not from the point where pause stopped it.
     */
    public void play() {
        if (countDownTimer != null) countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view stops renewing its ad.
        pause();
    }


    /**
     * May be null. Every report checks for null first, so the card still loads without a callback.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The color setters affect only loaders created after the call, that is, on the next loadAd or
     * renewal.
     */
    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setBodyTextColor(int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }


}
