/*
 * Shows a native ad inside a FrameLayout. loadAd reads the saved ads configuration, finds the
 * entry named by its argument and passes it to loadNewAd. loadNewAd picks FAN or AdMob from the
 * entry's first key and calls loadFAN or loadAdmob. Each loader's listener swaps the shown
 * children, sets isLoaded and passes the outcome to the optional CallBack. When the entry asks for
 * renewal, a CountDownTimer reloads the same entry when it finishes, and play() starts it again
 * after each successful load. pause() cancels the timer, and detaching from the window pauses it.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeAd.AdmobNative;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanNativeAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;

import java.util.List;

import com.quadevex.mainadsmodule.utills.StringHelper;

abstract class NativeParent extends FrameLayout {
    /**
     * The color fields are private, have no setters and are never assigned here, so both loaders
     * always receive these default colors.
     */
    private int titleTextColor = Color.BLACK;
    private int bodyTextColor = Color.DKGRAY;
    private int placeholderTextColor = Color.DKGRAY;
    private int buttonBackgroundColor = Color.BLUE;
    private int buttonTextColor = Color.DKGRAY;
    private CallBack callBack;
    /**
     * Inflated again on each loadAd. Only loadAdmob shows it while its request is pending.
     */
    View placeholderView;
    /**
     * Built only for entries with renewal on. Otherwise it stays null, and pause and play do
     * nothing.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by the loader listeners: true after a successful load, false after a failure.
     */
    private boolean isLoaded = false;

    public boolean isLoaded() {
        return isLoaded;
    }

    public NativeParent(@NonNull Context context) {
        super(context);
    }

    public NativeParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NativeParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void loadAd(@NonNull String ad_id, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A refresh timer from an earlier load stops here, so only one keeps renewing the view.
        pause();
        // Inflated without a parent, so loadAdmob can add it as a child later. Its text takes
        // placeholderTextColor.
        placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        ((TextView) placeholderView.findViewById(R.id.placeholderText)).setTextColor(placeholderTextColor);

        AdsSharedPreferences sp = new AdsSharedPreferences(getContext());
        String s = sp.loadAdsData();
        // An empty saved string stops the load without telling the callback, unlike the two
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
        // when one is stored, and the timer below is built from it.
        final int duration = remainingTime = adsRepository.getDefaultDuration();
        // checking if there is durations in the pref
        if (sp.load_durations() != 0) remainingTime = sp.load_durations();

        // The first load happens at once; the timer only drives later reloads.
        loadNewAd(data);
        if (!data.getIs_renew()) return;
        // The timer's length is fixed when it is built, and every start(), including the one in
        // play(), runs that full length again. With a default of 60000 and a saved 30000, each
        // cycle lasts 30000 ms, even after onFinish sets remainingTime back to 60000. onTick only
        // records the time left once a second.
        countDownTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long l) {
                remainingTime = (int) l;
            }

            @Override
            public void onFinish() {
                // onFinish does not start the timer again itself. The next cycle begins only when
                // this reload succeeds and its listener calls play().
                loadNewAd(data);
                remainingTime = duration;
                countDownTimer = this;
            }
        }.start();
    }

    /**
     * In milliseconds: 60000 * 5 is 300000, five minutes. loadAd always overwrites it before a
     * timer is built.
     */
    private int remainingTime = 60000 * 5;

    private void loadNewAd(AdsDataItem data) {
        Log.d("native_parent", "loadNewAd");
        boolean debuggable = (0 != (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        List<String> id = data.getKeys();
        // A disabled entry hides the whole view and reports failure. An enabled entry makes the
        // view visible again.
        if (!data.isEnable()) {
            setVisibility(GONE);
            if (callBack != null) {
                callBack.onAdFailedToLoad("ad data not found");
            }
            return;
        }
        setVisibility(VISIBLE);
        String ad_id = "";
        // An empty key list leaves the id as an empty string. That id is then offered to both id
        // checks, and if neither accepts it nothing is loaded and the callback hears of it.
        if (!id.isEmpty()) {
            ad_id = id.get(0);
        }
        // In debug builds the configured ids are replaced: the FAN id gets a fixed prefix joined
        // by StringHelper.combine, and AdMob gets a fixed unit id.
        if (UtilsAds.isFANId(ad_id)) {
            loadFAN(AppInitializer.isDebug ? StringHelper.combine("IMG_16_9_APP_INSTALL", ad_id) : ad_id);
        } else if (UtilsAds.isAdmobId(ad_id)) {
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : ad_id);
        } else if (callBack != null) {
            callBack.onAdFailedToLoad("ad data not found");
        }
    }


    private void loadAdmob(String ad_id) {
        AdmobNative loader = new AdmobNative(getContext());
        loader.setTitleTextColor(titleTextColor);
        loader.setBodyTextColor(bodyTextColor);
        loader.setPlaceholderTextColor(placeholderTextColor);
        loader.setButtonBackgroundColor(buttonBackgroundColor);
        loader.setButtonTextColor(buttonTextColor);
        // The placeholder replaces any earlier ad while the request is pending.
        removeAllViews();
        addView(placeholderView);
        loader.loadAd(ad_id,
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        isLoaded = false;
                        // The flag is updated before the context guard, so it changes even when
                        // the callback is skipped.
                        if (getContext() == null) return;
                        if (callBack != null)
                            callBack.onAdFailedToLoad(adError.getMessage());
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        isLoaded = true;
                        if (getContext() == null) return;
                        if (callBack != null)
                            callBack.onAdLoaded(loader);
                        removeAllViews();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                addView(loader);
                            }
                        });

                        // Starts the renewal timer again for its full built length. With renewal
                        // off there is no timer, so this does nothing.
                        play();
                    }
                }, true);
    }


    private void loadFAN(String ad_id) {
        // This path neither passes a placeholder color nor shows the placeholder, so the earlier
        // children stay until onLoad removes them.
        FanNativeAdLoader adLoader = new FanNativeAdLoader();
        adLoader.setBodyTextColor(bodyTextColor);
        adLoader.setTitleTextColor(titleTextColor);
        adLoader.setButtonBackgroundColor(buttonBackgroundColor);
        adLoader.setButtonTextColor(buttonTextColor);
        adLoader.setListener(new AdsListener() {
            @Override
            public void onError(String id, String error) {
                // Here the context guard comes before the flag, so a null context leaves isLoaded
                // unchanged.
                if (getContext() == null) return;
                isLoaded = false;
                if (callBack != null) {
                    callBack.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onLoad(String id, View view) {
                isLoaded = true;
                if (getContext() == null) return;
                removeAllViews();
                if (callBack != null) {
                    callBack.onAdLoaded(view);
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        addView(view);
                    }
                });

                play();
            }

        });
        adLoader.loadAd(getContext(), ad_id);
    }

    /**
     * Cancelling keeps the timer object, so play() can start it again later.
     */
    public void pause() {
        if (countDownTimer != null) countDownTimer.cancel();
    }


    /**
     * Starts from the timer's full built length, not from where pause stopped it.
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
     * May be null. Every report checks for null first, so a view with no callback still loads and
     * shows ads.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


}
