/*
 * A card view that shows a placeholder and then fills itself with a native ad for a named
 * placement, using the configuration stored in AdsSharedPreferences. loadAd validates the
 * configuration and calls loadNewAd, which checks connectivity and the entry's enable flag and
 * routes the entry's first key to an AdMob or FAN view builder by its format. Both builders copy
 * the current colours into the ad view and reset the card to the placeholder; on success they
 * replace it with the ad view and notify callBack. When the entry asks for renewal, a
 * CountDownTimer repeats loadNewAd; pause and play stop and restart it, and every loadAd cancels
 * the previous one first.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeAd.AdmobNativeLarge;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanRegularNativeAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;

import com.quadevex.mainadsmodule.utills.StringHelper;

public abstract class NativeLargeParent extends CardView {

    /**
     * Drives periodic ad renewal. It stays null until a renewing entry is loaded, and later
     * renewing loads replace it.
     */
    private CountDownTimer countDownTimer;

    /**
     * The colour fields keep these defaults only when no attributes are given; with XML
     * attributes, init takes its fallbacks from platform colour resources instead.
     */
    private int titleTextColor = Color.BLACK;
    private boolean isLoaded;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.WHITE;


    private View placeholderText;
    /**
     * Optional receiver of load results. Every use is null-checked, and it must be set before
     * loadAd to hear that call's immediate failures.
     */
    CallBack callBack;

    /**
     * Milliseconds until the next renewal, overwritten by loadAd and by every timer tick.
     */
    private int remainingTime = 300000;

    public NativeLargeParent(Context context) {
        super(context, null);

        init(context, null);
    }

    public NativeLargeParent(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public NativeLargeParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads each colour from the NativeAd styleable with a platform fallback; the
            // TypedArray is recycled in finally even if a read throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeAd, 0, 0);

            try {
                titleTextColor = typedArray.getColor(R.styleable.NativeAd_titleTextColor, context.getColor(android.R.color.black));
                bodyTextColor = typedArray.getColor(R.styleable.NativeAd_bodyTextColor, context.getColor(android.R.color.darker_gray));
                placeholderTextColor = typedArray.getColor(R.styleable.NativeAd_placeholderTextColor, context.getColor(android.R.color.darker_gray));
                buttonBackgroundColor = typedArray.getColor(R.styleable.NativeAd_buttonBackgroundColor, context.getColor(android.R.color.holo_blue_light));
                buttonTextColor = typedArray.getColor(R.styleable.NativeAd_buttonTextColor, context.getColor(android.R.color.white));

            } finally {
                typedArray.recycle();
            }
        }

        // Inflated without a parent so it can be attached to this card. The placeholder colour has
        // already been resolved above before it is applied here.
        placeholderText = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        if (placeholderText != null) {
            TextView placeholderTextView = placeholderText.findViewById(R.id.placeholderText);
            if (placeholderTextView != null) {
                placeholderTextView.setTextColor(placeholderTextColor);
            }
        }

        // The placeholder becomes the card's only child until an ad replaces it.
        removeAllViews();
        addView(placeholderText);
    }

    public final int getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * The colour setters only store the value, which reaches an ad view on the next load because
     * the builders copy colours when they start.
     */
    public final void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public final int getBodyTextColor() {
        return bodyTextColor;
    }

    public final void setBodyTextColor(int bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }


    public final View getPlaceholderText() {
        return placeholderText;
    }

    /**
     * The new view is not attached now; it is shown at the start of the next AdMob or FAN load,
     * where it is added to this card.
     */
    public final void setPlaceholderText(View placeholderText) {
        this.placeholderText = placeholderText;
    }

    public final int getPlaceholderTextColor() {
        return placeholderTextColor;
    }

    public final int getButtonBackgroundColor() {
        return buttonBackgroundColor;
    }

    public final void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;
    }

    public final int getButtonTextColor() {
        return buttonTextColor;
    }

    public final void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Set by the ad callbacks: false on failure and true once an ad arrives.
     */
    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd(String name, LifecycleOwner lifecycle) {
        // A refresh timer from an earlier load stops here, so only one keeps renewing the slot.
        pause();
        AdsSharedPreferences preferences = new AdsSharedPreferences(getContext());

        String adData = preferences.loadAdsData();
        // An empty stored string ends the call with no callback, and the renewal timer stays
        // stopped by the pause above.
        if (adData != null && adData.length() == 0) {
            return;
        }


        IAdsRepository repo = new AdsRepository(adData);

        if (!repo.isAllAdsEnabled()) {
            if (callBack != null) {
                callBack.onAdFailedToLoad("All ads are disabled");
            }
            return;
        }

        AdsDataItem adsDataItem = repo.getDataByName(name);
        if (adsDataItem == null) {
            if (callBack != null) {
                callBack.onAdFailedToLoad("ad data not found");
            }
            return;
        }

        Log.d("native_parent", adsDataItem.toString());

        // the renewal period always restarts from the default duration
        int duration = remainingTime = repo.getDefaultDuration();

        // A nonzero saved duration overrides only the first period, while duration keeps the
        // default for onFinish. For example, a default of 60000 with a saved 15000 makes the first
        // renewal fire after 15000 ms.
        if (preferences.load_durations() != 0) {
            remainingTime = preferences.load_durations();
        }

        // The first ad loads right away; the timer below only handles later renewals.
        loadNewAd(adsDataItem);


        // An entry without renewal loads once and leaves countDownTimer as it was, already
        // cancelled by pause.
        if (!adsDataItem.getIs_renew()) {
            return;
        }

        AdsDataItem dataItem = adsDataItem;


        // timer configuration
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick every second keeps remainingTime current; the timer's own period was
                // fixed when it was constructed.
                remainingTime = (int) millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Each finish loads a fresh ad, resets remainingTime to the default duration and
                // restarts this same timer, which repeats until pause cancels it.
                loadNewAd(dataItem);
                remainingTime = duration;
                countDownTimer = this;
                start();
            }

        }.start();

    }


    /**
     * Cancels renewal. loadAd calls it before each load and loadNewAd calls it when offline; any
     * exception is printed and swallowed.
     */
    public final void pause() {

        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CountDownTimer.start restarts the countdown from its full constructed period rather than
     * from where pause left it; nothing happens before a renewing load has created a timer.
     */
    public final void play() {

        try {
            if (countDownTimer != null) {
                countDownTimer.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadNewAd(AdsDataItem adsDataItem) {

        Log.d("native_parent", "loadNewAd");
        int flags = getContext().getApplicationInfo().flags;

        List<String> keys = adsDataItem.getKeys();

        // Going offline cancels renewal, so after reconnecting a new loadAd or play is needed to
        // refresh again.
        if (!AppInitializer.isConnected(getContext())) {

            pause();

            if (callBack != null) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("No internet connection");
                }
            }

            return;
        }


        // A disabled entry hides the whole card; the next enabled load makes it visible again.
        if (!adsDataItem.isEnable()) {
            setVisibility(View.GONE);

            if (callBack != null) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("ad data not found");
                }
            }

            return;
        }

        setVisibility(View.VISIBLE);


        // Only the first key is used. With an empty list the key stays empty and goes through the
        // same format checks.
        String key = "";
        if (!keys.isEmpty()) {
            key = keys.get(0);
        }


        // A key that matches neither format leaves the current content in place and fails the
        // request.
        if (UtilsAds.isFANId(key)) {
            // Debug mode passes the FAN key through StringHelper.combine with a fixed placement
            // string and swaps any AdMob key for one fixed unit id.
            loadFAN(AppInitializer.isDebug ? StringHelper.combine("IMG_16_9_APP_INSTALL", key) : key);

        } else if (UtilsAds.isAdmobId(key)) {
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : key);

        } else if (callBack != null) {
            callBack.onAdFailedToLoad("ad data not found");
        }


    }


    private void loadAdmob(String key) {
        // A new AdmobNativeLarge is built for every load, so colours changed by the setters apply
        // from the next load on.
        AdmobNativeLarge large = new AdmobNativeLarge(getContext());

        large.setTitleTextColor(titleTextColor);
        large.setBodyTextColor(bodyTextColor);
        large.setPlaceholderTextColor(placeholderTextColor);
        large.setButtonBackgroundColor(buttonBackgroundColor);
        large.setButtonTextColor(buttonTextColor);
        // Removing all children first detaches the shared placeholder, so adding it again does not
        // fail for already having a parent; any previous ad view is dropped here.
        removeAllViews();
        addView(placeholderText);

        large.loadAd(key, new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                {
                    setLoaded(false);


                    // The context check runs after setLoaded(false), so the loaded flag is updated
                    // even when callBack is skipped.
                    if (getContext() == null) {
                        return;
                    }

                    if (callBack != null) {
                        callBack.onAdFailedToLoad(loadAdError.getMessage());
                    }

                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();


                if (getContext() == null) {
                    return;
                }


                // callBack receives the ad view before it is attached to this card.
                if (callBack != null) {
                    callBack.onAdLoaded(large);
                }

                removeAllViews();


                // The card is cleared at once, but the ad view is added in a posted runnable, so
                // it appears on a later pass of the UI message queue.
                post(() -> {
                    addView(large);
                });

                // isLoaded becomes true immediately, before the posted addView has run.
                setLoaded(true);


            }

        }, true);
    }

    private void loadFAN(String key) {

        // Four colours are copied here; the placeholder text colour is not passed to the FAN
        // loader.
        FanRegularNativeAdLoader large = new FanRegularNativeAdLoader();
        large.setBodyTextColor(bodyTextColor);
        large.setTitleTextColor(titleTextColor);
        large.setButtonBackgroundColor(buttonBackgroundColor);
        large.setButtonTextColor(buttonTextColor);

        removeAllViews();
        addView(placeholderText);

        large.setListener(new AdsListener() {


            @Override
            public void onError(String id, String error) {
                setLoaded(false);


                if (getContext() == null) {
                    return;
                }


                if (callBack != null) {
                    callBack.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onLoad(String id, View view) {
                // Unlike the AdMob path, success sets isLoaded before the context check, so the
                // flag turns true even when the callback and the view swap are skipped.
                setLoaded(true);


                if (getContext() == null) {
                    return;
                }


                removeAllViews();

                // callBack receives the FAN view while the card is empty and before the posted
                // addView attaches it.
                if (callBack != null) {
                    callBack.onAdLoaded(view);
                }



                removeAllViews();

                post(() -> {
                    addView(view);
                });

            }
        });

        // Results come back through the listener above, which updates isLoaded and swaps the
        // card's content.
        large.loadAd(getContext(), key);

    }

}
