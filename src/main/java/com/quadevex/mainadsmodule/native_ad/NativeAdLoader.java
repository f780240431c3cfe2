/*
 * Loads one native ad for a named placement from the ad configuration stored in
 * AdsSharedPreferences and hands it to the caller as a UnifiedNativeAd. load checks the global ads
 * switch first. loadNew then checks connectivity and the placement entry, takes its first key and
 * picks a FAN or AdMob loader by the key's format. The SDK callbacks wrap the ad in the matching
 * UnifiedNativeAd subtype and update isAdLoaded after telling the listener. dismiss_timer is
 * refreshed on every load, while loadCount and showCount are read once by the two-argument
 * constructor.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;
import android.util.Log;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.admob.nativeAd.adLoader.AdmobNativeAdvance;
import com.quadevex.mainadsmodule.admob.nativeAd.adLoader.IAdLoadCallback;
import com.quadevex.mainadsmodule.admob.nativeAd.adLoader.IAdmobNativeAdvance;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.nativeads.adLoader.AdCallback;
import com.quadevex.mainadsmodule.fan.nativeads.adLoader.IFanNative;
import com.quadevex.mainadsmodule.fan.nativeads.adLoader.NewFanNativeFactory;

import java.util.List;

import com.quadevex.mainadsmodule.utills.StringHelper;

public final class NativeAdLoader  implements INativeAdLoader{

    /**
     * The fallback of 4000 holds until a load finds the placement entry, and is restored whenever
     * a load cannot find it.
     */
    private int dismiss_timer = 4000;
    private int loadCount;
    private int showCount;
    private IAdsRepository data;
    private AdsDataItem adsDataItem;

    /**
     * Written by the SDK callbacks only after the listener has run, so isLoaded() called inside a
     * listener still returns the previous result.
     */
    boolean isAdLoaded = false;

    private String name = "";

    public NativeAdLoader() {}

    /**
     * Reads the configuration once. loadCount and showCount become -1 when the stored data is
     * empty or has no entry for name, and stay 0 with the no-argument constructor.
     */
    public NativeAdLoader(Context context, String name) {
        this();
        this.data = retrieveAdData(context);
        this.adsDataItem = data != null ? data.getDataByName(name) : null;
        loadCount = adsDataItem != null ? adsDataItem.getLoad_number() : -1;
        showCount = adsDataItem != null ? adsDataItem.getNumber() : -1;
    }


    /**
     * A new AdmobNativeAdvance is made per request, and its result reaches the listener wrapped as
     * UnifiedNativeAd.AdMobAd.
     */
    private void loadAdmob(Context context, String key, AdCallbackListener listener) {
        IAdmobNativeAdvance advance = new AdmobNativeAdvance(context, key);
        advance.setAdLoadCallback(new IAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(String message) {
                listener.onAdFailedToLoad(message);
                isAdLoaded = false;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
                listener.onAdLoaded(new UnifiedNativeAd.AdMobAd(ad));
                isAdLoaded = true;
            }
        });

        advance.loadAd();
    }

    private void loadFAN(Context context, String key, AdCallbackListener listener) {

        // When the factory returns null, no request is made and the listener is never called for
        // this load.
        IFanNative myNativeAd = NewFanNativeFactory.INSTANCE.createInternalInstance(context, key);

        if (myNativeAd != null) {
            myNativeAd.setAdLoadCallback(new AdCallback() {
                @Override
                public void onAdFailedToLoad(String error) {
                    listener.onAdFailedToLoad(error);
                    isAdLoaded = false;
                }

                @Override
                public void onAdLoaded(com.facebook.ads.NativeAd adView) {
                    listener.onAdLoaded(new UnifiedNativeAd.FacebookAd(adView));
                    isAdLoaded = true;
                }


            });

            myNativeAd.loadAd();

        }
    }

    private void loadNew(Context activity, String name, AdCallbackListener listener) {
        Log.d("native_parent", "loadNewAd");
        // Re-reads the stored data on each call, so a configuration saved after construction takes
        // effect here.
        IAdsRepository dataAd = retrieveAdData(activity);


        AdsDataItem adsDataItem = dataAd != null ? dataAd.getDataByName(name) : null;
        // dismiss_timer is updated before the connectivity and enable checks, so even a request
        // that then fails changes what dismissTimer() returns.
        if (adsDataItem != null) {
            dismiss_timer = adsDataItem.getDismiss_timer();
        } else {
            dismiss_timer = 4000;
        }

        // A key that matches neither the FAN nor the AdMob format fails the request.
        List<String> keys = adsDataItem != null ? adsDataItem.getKeys() : null;

        if (!AppInitializer.isConnected(activity)) {

            if (listener != null) {
                listener.onAdFailedToLoad("No internet connection");
            }

            return;
        }


        // A missing entry and a disabled entry report the same message.
        if (adsDataItem == null || !adsDataItem.isEnable()) {

            if (listener != null) {
                listener.onAdFailedToLoad("ad data not found");
            }


            return;
        }


        // use the first key, or an empty one if there are none

        String key = "";
        if (keys != null && !keys.isEmpty()) {
            key = keys.get(0);
        }


        // FAN is tested before AdMob. In debug mode the FAN key is passed through
        // StringHelper.combine with a fixed placement string, and any AdMob key is swapped for one
        // fixed unit id.
        if (UtilsAds.isFANId(key)) {
            loadFAN(activity, AppInitializer.isDebug ? StringHelper.combine("IMG_16_9_APP_INSTALL", key) : key, listener);

        } else if (UtilsAds.isAdmobId(key)) {
            loadAdmob(activity, AppInitializer.isDebug ? "ca-app-pub-3940256099942544/2247696110" : key, listener);

        } else if (listener != null) {
            listener.onAdFailedToLoad("ad data not found");
        }


    }

    @Override
    public int dismissTimer() {
        return dismiss_timer;
    }

    @Override
    public boolean isLoaded() {
        return isAdLoaded;
    }

    @Override
    public void load(Context context, String name, AdCallbackListener listener) {
        // When the stored data is empty the repository is null, so the global switch is skipped
        // and loadNew later reports ad data not found, provided the device is online.
        IAdsRepository dataAd = retrieveAdData(context);

        // This failure and the forwarded failures call listener without a null check, so callers
        // pass a non-null listener; only the success path checks for null.
        if (dataAd != null && !dataAd.isAllAdsEnabled()) {
            listener.onAdFailedToLoad("data not found");
            return;
        }

        // loadNew receives this wrapper rather than the caller's listener, so its own null checks
        // always pass.
        loadNew(context, name, new AdCallbackListener() {
            @Override
            public void onAdFailedToLoad(String error) {
                listener.onAdFailedToLoad(error);
            }

            @Override
            public void onAdLoaded(UnifiedNativeAd nativeAd) {
                if (listener != null) {
                    listener.onAdLoaded(nativeAd);
                }

            }

        });
    }

    @Override
    public int loadCount() {
        return loadCount;
    }

    @Override
    public int showCount() {
        return showCount;
    }

    /**
     * Returns null only when the stored string is empty; a null string is still handed to
     * AdsRepository. A fresh AdsSharedPreferences is read on every call.
     */
    private IAdsRepository retrieveAdData(Context context) {
        AdsSharedPreferences preferences = new AdsSharedPreferences(context);
        String adData = preferences.loadAdsData();
        if (adData != null && adData.length() == 0) {
            return null;
        }
        return new AdsRepository(adData);
    }
}
