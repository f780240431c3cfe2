/*
 * Abstract FrameLayout that reads the saved ad config, picks an ad network from the form of the
 * first key, shows a placeholder and then swaps in the loaded ad view. loadAd parses the stored
 * data through AdsRepository, checks the global and per-name switches, and reports every early
 * exit to the optional CallBack. loadNewAd sends the key to the Admob or FAN loader. Each loader
 * clears the frame, posts the placeholder, and hands over a listener that clears the frame again
 * and posts the ad view once it arrives. When the item asks for renewal, a CountDownTimer repeats
 * loadNewAd, and pause, play and onDetachedFromWindow control that timer.
 */
package com.quadevex.mainadsmodule.native_banner_ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.admob.nativeBanner.AdmobNativeBanner;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.nativeads.FanNativeBannerAdLoader;
import com.quadevex.mainadsmodule.interfaces.CallBack;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.quadevex.mainadsmodule.fan.listener.AdsListener;

import java.util.List;

public abstract class NativeBannerParent extends FrameLayout {

    /**
     * Package-private so the static nested listeners can read it through their parent field; when
     * it is null, results are dropped silently.
     */
    CallBack callBack;
    private View placeholderView;
    /**
     * Stays null until an item with the renew flag is loaded, so pause and play do nothing before
     * then.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds; the 30000 default is always overwritten in loadAd before the timer is built,
     * and onTick then tracks the time left.
     */
    private int remainingTime = 30000;
    /**
     * Starts at -1 and takes the item's request value in loadAd; nothing in this class reads it
     * beyond the getter.
     */
    private int request = -1;


    public NativeBannerParent(Context context) {
        super(context);
    }

    public NativeBannerParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeBannerParent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NativeBannerParent(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public int getRequest() {
        return request;
    }

    public void setRequest(int i) {
        this.request = i;
    }


    public void loadAd(String adsName, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A refresh timer from an earlier load stops here, so only one keeps renewing the frame.
        pause();
        // Inflated without a parent and again on each loadAd, so the field always points to the
        // newest placeholder, which addView places in this frame later.
        placeholderView = LayoutInflater.from(getContext()).inflate(R.layout.placeholder_text, null, false);
        if (getContext() == null)
            return;
        try {
            AdsSharedPreferences sp = new AdsSharedPreferences(getContext());
            IAdsRepository adsRepository;

            String adsData = sp.loadAdsData();
            // An empty saved string reports "ad data not found" and stops before a repository is
            // built.
            if (adsData != null && adsData.length() == 0) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("ad data not found");
                }
                return;
            }
            adsRepository = new AdsRepository(adsData);
            Log.d("banner_data", "loadAd: " + adsData);

            if (!adsRepository.isAllAdsEnabled()) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("all ads are disabled");
                }
                return;
            }
            AdsDataItem dataItem = adsRepository.getDataByName(adsName);
            if (dataItem == null) {
                if (callBack != null) {
                    callBack.onAdFailedToLoad("ads are disabled");
                }
                return;
            }

            // Any value other than -1 in the number field counts as a bad config; the throw lands
            // in the catch below, which reports the failure.
            if (dataItem.getNumber() != -1) {
                throw new IllegalArgumentException("Invalid ads details");
            }


            setRequest(dataItem.getRequest());

            // The item's duration is the default timer length, but a nonzero stored duration wins:
            // an item with 60000 and a stored 45000 gives a 45000 ms timer.
            remainingTime = dataItem.getDuration();
            if (sp.load_durations() != 0)
                remainingTime = sp.load_durations();

            loadNewAd(dataItem);

            // Items without the renew flag load once and build no timer.
            if (!dataItem.getIs_renew())
                return;
            // Captured before the timer is built so that onFinish can reset remainingTime to the
            // item's own duration.
            int duration = dataItem.getDuration();
            // The countdown length is fixed to remainingTime at this moment, and ticks come about
            // once per second.
            countDownTimer = new CountDownTimer(remainingTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {


                    remainingTime = (int) millisUntilFinished;


                }

                // Reload the ad and restart the timer each time it runs out
                @Override
                public void onFinish() {

                    loadNewAd(dataItem);
                    remainingTime = duration;
                    // start() on a finished CountDownTimer runs it again for the length it was
                    // built with; keeping the field on this instance lets pause and play still
                    // reach it.
                    countDownTimer = this;
                    countDownTimer.start();

                }


            }.start();

        } catch (Exception e) {
            // Any exception, including parse errors from the repository and the config throw
            // above, reaches the CallBack with its message.
            e.printStackTrace();
            if (callBack != null) {
                callBack.onAdFailedToLoad(e.getMessage());
            }
        }

    }

    private void loadNewAd(AdsDataItem dataItem) {
        ApplicationInfo app = getContext().getApplicationInfo();
        int flags = app.flags;
        List<String> keys = null;
        if (dataItem != null)
            keys = dataItem.getKeys();
        // A disabled item hides the whole frame (GONE) and reports the failure; any other case
        // makes the frame visible again, undoing an earlier hide.
        if (dataItem != null && !dataItem.isEnable()) {
            setVisibility(GONE);
            if (callBack != null) {
                callBack.onAdFailedToLoad("Ad are disabled");
            }
            return;
        }

        setVisibility(VISIBLE);

        // Only the first key is used; a null or empty list gives an empty key, which still goes
        // through the same checks.
        String adKey = (keys != null && !keys.isEmpty()) ? keys.get(0) : "";

        // Debug builds load test placements instead of the configured ids
        if (UtilsAds.isFANId(adKey))
            loadFAN(AppInitializer.isDebug ? "IMG_16_9_APP_INSTALL#" + adKey : adKey);
        else if (UtilsAds.isAdmobId(adKey))
            loadAdmob(AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : adKey);
    }

    private void loadAdmob(String key) {
        AdmobNativeBanner admobNative = new AdmobNativeBanner(getContext());

        // Clearing drops the previous ad or placeholder. The placeholder is posted so it is added
        // on a later UI pass, after this removal.
        this.removeAllViews();
        post(() -> addAdmobPlaceholderView(this));
        // The listener keeps this frame and the banner view so that it can attach the banner once
        // loading succeeds.
        admobNative.loadBannerAd(key, new AdmobLoadListener(this, admobNative), true);

    }


    private void loadFAN(String key) {
        FanNativeBannerAdLoader fanNativeAdHandler = new FanNativeBannerAdLoader();
        this.removeAllViews();
        post(() -> addFanPlaceholderView(this));
        fanNativeAdHandler.setListener(new FanLoadListener(this));
        fanNativeAdHandler.loadAd(getContext(), key);


    }

    /**
     * Cancel only stops the ticks; the timer object stays so play can start it again.
     */
    public final void pause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * CountDownTimer.start begins again from its full length; it does not resume from
     * remainingTime.
     */
    public final void play() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view stops renewing its ad.
        pause();
    }

    private static void addAdmobPlaceholderView(NativeBannerParent nativeBannerParent) {
        // A View can have only one parent, so this depends on the removeAllViews before the post
        // having detached the same placeholder from the last cycle.
        nativeBannerParent.addView(nativeBannerParent.placeholderView);
    }


    private static void addFanPlaceholderView(NativeBannerParent nativeBannerParent) {
        nativeBannerParent.addView(nativeBannerParent.placeholderView);
    }

    /**
     * A static nested class with an explicit parent reference; it forwards the Admob result to the
     * parent's CallBack and attaches the banner on success.
     */
    public static final class AdmobLoadListener extends AdListener {
        final AdmobNativeBanner admobNative;
        final NativeBannerParent parent;

        public AdmobLoadListener(NativeBannerParent nativeBannerParent, AdmobNativeBanner admobNativeBanner) {
            this.parent = nativeBannerParent;
            this.admobNative = admobNativeBanner;
        }


        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // On failure the placeholder stays in the frame; only the CallBack is told.
            if (parent.callBack != null) {
                CallBack callBack = parent.callBack;
                callBack.onAdFailedToLoad(loadAdError.getMessage());
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (parent.callBack != null) {
                CallBack callBack = parent.callBack;
                // The CallBack is told before the banner is attached. removeAllViews then drops
                // the placeholder, and the banner is added on a later posted pass.
                callBack.onAdLoaded(admobNative);
            }

            parent.removeAllViews();


            parent.post(() -> addLoadedAdmobBanner(parent, admobNative));
        }

        public static void addLoadedAdmobBanner(NativeBannerParent nativeBannerParent, AdmobNativeBanner admobNative) {
            addBannerView(nativeBannerParent, admobNative);
        }

        private static void addBannerView(NativeBannerParent nativeBannerParent, AdmobNativeBanner admobNative) {
            nativeBannerParent.addView(admobNative);
        }

    }

    /**
     * The FAN counterpart of AdmobLoadListener; on success it replaces the frame's content with
     * the delivered ad view.
     */
    public static final class FanLoadListener implements AdsListener {
        final NativeBannerParent parent;

        public FanLoadListener(NativeBannerParent nativeBannerParent) {
            this.parent = nativeBannerParent;
        }


        @Override
        public void onError(String id, String error) {
            if (parent.callBack != null) {
                CallBack callBack = parent.callBack;
                // As with Admob, an error leaves the placeholder showing.
                callBack.onAdFailedToLoad(error);
            }
        }

        @Override
        public void onLoad(String id, View adView) {


            // Without a context the result is ignored entirely, and the CallBack is not told.
            if (parent.getContext() == null)
                return;
            parent.removeAllViews();

            if (parent.callBack != null) {
                CallBack callBack = parent.callBack;
                callBack.onAdLoaded(adView);
            }

            // Posting puts the add behind the removal above on the UI queue, so the ad view never
            // sits next to the old placeholder.
            parent.post(() -> addLoadedFanView(parent, adView));
        }

        public static void addLoadedFanView(NativeBannerParent nativeBannerParent, View adView) {
            addFanView(nativeBannerParent, adView);
        }

        private static void addFanView(NativeBannerParent nativeBannerParent, View adView) {
            nativeBannerParent.addView(adView);
        }

    }
}
