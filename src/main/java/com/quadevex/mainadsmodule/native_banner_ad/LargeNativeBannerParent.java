/*
 * A card view that shows one large native banner chosen from ad settings stored in preferences,
 * with a placeholder shown until a Facebook or AdMob ad arrives. loadAd parses the stored data,
 * looks up the entry by name, checks it and records its request count and refresh length. It then
 * calls loadNewAd, which chooses the network from the first key and hands off to loadAdmob or
 * loadFAN. Each loader clears the card and re-adds the placeholder, and on success swaps in the ad
 * view and tells the callback. When the entry asks for renewal, a CountDownTimer reloads the same
 * entry each time it ends; pause and play cancel and restart it.
 */
package com.quadevex.mainadsmodule.native_banner_ad;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeBanner.AdmobLargeNativeBanner;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.fan.nativeads.FanNativeLargeBannerAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;

import java.util.List;

import support.PlacementIds;

abstract class LargeNativeBannerParent extends CardView {

    private CountDownTimer countDownTimer;
    /**
     * Milliseconds for the refresh timer, overwritten with the time left on each tick.
     */
    private int remainingTime = 30000;
    /**
     * Stays -1 until loadAd copies the entry's request value.
     */
    private int request = -1;

    /**
     * Inflated by the two- and three-argument constructors and again by each loadAd; the other
     * constructors leave it null until loadAd runs.
     */
    private View placeholderView;
    private CallBack callBack;

    public LargeNativeBannerParent(@NonNull Context context) {
        super(context, null);

    }
    private void loadNewAd(AdsDataItem adsDataItem) {
        List<String> keysList;
        int flags = getContext().getApplicationInfo().flags;

        if (adsDataItem != null) {
            keysList = adsDataItem.getKeys();
        } else {
            keysList = null;
        }
        // An entry that is switched off hides the card and reports through the callback. A null
        // item passes this check and goes on with no keys.
        if (adsDataItem != null && !adsDataItem.isEnable()) {
            setVisibility(View.GONE);
            if (callBack != null) {
                String errorMessage = "Ad are disabled";
                callBack.onAdFailedToLoad(errorMessage);
            }
            return;
        }
        setVisibility(View.VISIBLE);

        String key;
        // Only the first key is used; with no keys the key is the empty string.
        if (keysList == null || keysList.isEmpty()) {
            key = "";
        } else {
            key = keysList.get(0);
        }

        // The Facebook check runs first. A key that matches neither check starts no load, and the
        // card stays visible with whatever it holds.
        if (UtilsAds.isFANId(key)) {
            // With AppInitializer.isDebug set, the key is replaced: through
            // PlacementIds.testPlacementId here, or by a fixed AdMob unit id in the branch below.
            if(AppInitializer.isDebug){
                key = PlacementIds.testPlacementId("IMG_16_9_APP_INSTALL", key);
            }
            loadFAN(key);
        } else if (UtilsAds.isAdmobId(key)) {

            if(AppInitializer.isDebug){
                key = "ca-app-pub-3940256099942544/2247696110";
            }
            loadAdmob(key);
        }
    }

    public LargeNativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        placeholderView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.placeholder_text, null, false);

        removeAllViews();
        addView(placeholderView);
    }

    public LargeNativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.placeholder_text, null, false);

        removeAllViews();
        addView(placeholderView);
    }

    public LargeNativeBannerParent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, null);

    }


    private void loadAdmob(String unit_ID) {
        AdmobLargeNativeBanner admobLargeNativeBanner = new AdmobLargeNativeBanner(getContext());
        // The placeholder is re-added in a posted runnable after being detached from any parent,
        // because a view that still has a parent can't be added again.
        removeAllViews();
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) placeholderView.getParent();
                if (parent != null) {
                    parent.removeView(placeholderView);
                }
                addView(placeholderView);
            }
        });


        admobLargeNativeBanner.loadBannerAd(unit_ID, new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when a native ad request fails.
                if (callBack != null) {
                    // A failed load only reaches the callback; the placeholder stays in the card.
                    callBack.onAdFailedToLoad(adError.getMessage());
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (callBack != null) {
                    // The callback hears of the ad before it is attached; the swap to the ad view
                    // runs later from the view's message queue.
                    callBack.onAdLoaded(admobLargeNativeBanner);
                }

                removeAllViews();

                post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup parent = (ViewGroup) admobLargeNativeBanner.getParent();
                        if (parent != null) {
                            parent.removeView(admobLargeNativeBanner);
                        }
                        addView(admobLargeNativeBanner);
                    }
                });
            }
        }, true);
    }



    private void loadFAN(String unit_ID) {
        FanNativeLargeBannerAdLoader fanNativeLargeBannerAdLoader = new FanNativeLargeBannerAdLoader();

        removeAllViews();

        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) placeholderView.getParent();
                if (parent != null) {
                    parent.removeView(placeholderView);
                }
                addView(placeholderView);
            }
        });


        fanNativeLargeBannerAdLoader.setListener(new AdsListener() {

            @Override
            public void onError(String placementId, String errorMessage) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad(errorMessage);
                }
            }

            @Override
            public void onLoad(String placementId, View adView) {

                
                Context ctxt=getContext();
                // If the view has no context, nothing is shown or reported.
                if (ctxt == null) {
                    return;
                }

                removeAllViews();

                if (callBack != null) {
                    callBack.onAdLoaded(adView);
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup parent = (ViewGroup) adView.getParent();
                        if (parent != null) {
                            parent.removeView(adView);
                        }
                        addView(adView);
                    }
                });
            }

        });
        // The listener is set before this call, so the loader already has it when a result
        // arrives.
        fanNativeLargeBannerAdLoader.loadAd(getContext(), unit_ID);
    }

    public int getRequest() {
        return request;
    }

    public void loadAd(String name, LifecycleOwner lifecycleOwner) {
        // A refresh timer from an earlier load stops here, so only one keeps renewing the banner.
        pause();
        // A fresh placeholder for this load, used by the loaders below.
        placeholderView = LayoutInflater
                .from(getContext())
                .inflate(R.layout.placeholder_text, null, false);

        if (getContext() == null) {
            return;
        }

        try {

            AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(getContext());
            String mStringData = adsSharedPreferences.loadAdsData();
            // Empty stored data stops here; null data goes on to the repository.
            if (mStringData != null && mStringData.isEmpty()) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("ad data not found");
                }
                return;
            }

            IAdsRepository adsRepository = new AdsRepository(mStringData);
            Log.d("banner_data", "loadAd: "+mStringData);
            if (!adsRepository.isAllAdsEnabled()) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("all ads are disabled");
                }
                return;
            }

            AdsDataItem adsDataItem = adsRepository.getDataByName(name);

            if (adsDataItem == null) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("ads are disabled");
                }
                return;
            }
            // Any entry whose number is not -1 is rejected. The exception is caught below, and the
            // callback hears of the failure.
            if (adsDataItem.getNumber() != -1) {
                throw new IllegalArgumentException("Invalid ads details");
            }

            // Kept for getRequest; the subclass caches the first value it sees.
            request = adsDataItem.getRequest();

            final int duration = adsDataItem.getDuration();
            remainingTime = duration;

            // A nonzero stored duration overrides the entry's: a duration of 30000 with a stored
            // 15000 gives a 15000 ms timer.
            if(adsSharedPreferences.load_durations()!=0){
                remainingTime = adsSharedPreferences.load_durations();
            }

            loadNewAd(adsDataItem);

            // Without renewal the ad loads once and no timer is made, so pause and play do
            // nothing.
            if (!adsDataItem.getIs_renew()) {
                return;
            }

            // Each tick saves the time left; when the timer finishes, the same entry loads again
            // and the timer restarts.
            countDownTimer = new CountDownTimer(remainingTime, 1000) {
                public void onTick(long millisUntilFinished) {
                    remainingTime = (int) millisUntilFinished;
                }

                public void onFinish() {

                    loadNewAd(adsDataItem);
                    remainingTime = duration;
                    final CountDownTimer countDownTimer = this;
                    LargeNativeBannerParent.this.countDownTimer = countDownTimer;
                    // start() reuses the length the timer was built with, so every cycle lasts
                    // that first value (15000 in the example above). The duration written to
                    // remainingTime is overwritten by the next tick.
                    start();

                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            // Any failure while parsing or in the checks above is printed, and its message goes to
            // the callback.
            e.printStackTrace();
            if (callBack != null) {
                callBack.onAdFailedToLoad(e.getMessage());
            }
        }
    }

    public void pause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void play() {
        if (countDownTimer != null) {
            // CountDownTimer.start begins again from the full length, so after a resume the banner
            // waits a whole cycle, not the time left at pause.
            countDownTimer.start();
        }
    }

    public void setCallBack(CallBack callBack) {
        // Read each time a result arrives, so results that come before this is set are not
        // reported.
        this.callBack = callBack;
    }

}
