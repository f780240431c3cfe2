/*
 * Loads and shows one interstitial slot, looked up by name in the ad settings stored in
 * AdsSharedPreferences. It uses an AdMob wrapper or an Audience Network wrapper, chosen by testing
 * the slot's first key with UtilsAds.isAdmobId and isFANId. The constructor resolves the slot once
 * into adsModel. loadInterstitial creates both wrappers, checks the global and slot enable flags,
 * and starts a load; the load's listener sets the shared isLoaded flag and passes events to the
 * InterstitialCallback. showInterstitial takes a counter from the caller and loads when it equals
 * the slot's load number, or shows a ready ad when it equals the slot's show number.
 */
package com.quadevex.mainadsmodule.intersititial_ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.quadevex.mainadsmodule.AppInitializer;
import com.quadevex.mainadsmodule.admob.interstitialAd.AppInterstitialAd;
import com.quadevex.mainadsmodule.data.database.UtilsAds;
import com.quadevex.mainadsmodule.data.model.AdsDataItem;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.quadevex.mainadsmodule.data.repository.AdsRepository;
import com.quadevex.mainadsmodule.data.repository.interfaces.IAdsRepository;
import com.quadevex.mainadsmodule.fan.InterstitialAd.AppFanInterstitialAd;
import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;

abstract class MeInterstitialAd {

    /**
     * Null when the stored settings could not be read, which makes every later load report
     * failure.
     */
    IAdsRepository adsRepository;
    private AdsDataItem adsModel;
    private AppInterstitialAd appInterstitialAd;
    private AppFanInterstitialAd appFanInterstitialAd;
    private InterstitialCallback interstitialCallback;
    /**
     * Shared by both wrappers: set true by a load callback, and cleared on dismiss, on error and
     * after a show.
     */
    public boolean isLoaded;


    public MeInterstitialAd(Context context, String adKey) {
        // Any exception while reading or parsing is printed and swallowed, so the object is still
        // built with null fields that later calls treat as failure.
        try {
            AdsSharedPreferences adsSharedPreferences = new AdsSharedPreferences(context);
            String data = adsSharedPreferences.loadAdsData();
            // An empty stored string leaves adsRepository and adsModel null, so loadInterstitial
            // reports failure and showInterstitial does nothing.
            if (data != null && data.isEmpty()) {
                if (interstitialCallback != null) {
                    interstitialCallback.onInterstitialFailed();
                }
                return;
            }
            adsRepository = new AdsRepository(data);
            // A null result is handled later: loadInterstitial reports failure and
            // showInterstitial returns.
            adsModel = adsRepository.getDataByName(adKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The backend objects are made on the first call and kept, so the load-state checks below
     * keep an ad that is already loaded instead of dropping it.
     */
    public void loadInterstitial(@NonNull Context context, @NonNull String adKeyName) {
        int applicationFlags = context.getApplicationInfo().flags;
        try {
            // The wrappers are created before the checks below, so after any load attempt showAd
            // and showInterstitial find them non-null.
            if (appInterstitialAd == null) appInterstitialAd = new AppInterstitialAd();
            if (appFanInterstitialAd == null) appFanInterstitialAd = new AppFanInterstitialAd();
            if (adsRepository == null) {
                if (interstitialCallback != null) {
                    interstitialCallback.onInterstitialFailed();
                }
                return;
            }
            if (adsModel == null) {
                if (interstitialCallback != null) {
                    interstitialCallback.onInterstitialFailed();
                }
                return;
            }
            // Fail when ads are disabled globally.
            if (!adsRepository.isAllAdsEnabled()) {
                if (interstitialCallback != null) {
                    interstitialCallback.onInterstitialFailed();
                }
                return;
            }
            // A slot that is turned off goes to the else branch and reports failure.
            if (adsModel != null && adsModel.isEnable()) {
                String adKey;
                // Only the first key is used. An empty key list throws here, and the catch below
                // reports the failure.
                adKey = adsModel.getKeys().get(0);
                // A key that passes neither test reaches no branch, so no load starts and no
                // callback fires.
                if (UtilsAds.isAdmobId(adKey)) {
                    // If the AdMob wrapper already holds a loaded ad, no new load starts and no
                    // callback fires.
                    if (!appInterstitialAd.isAdLoaded()) {
                        // With AppInitializer.isDebug set, the fixed unit id below replaces the
                        // configured key for this load only.
                        if (AppInitializer.isDebug) {
                            adKey = "ca-app-pub-3940256099942544/1033173712";
                        }

                        // Each override calls super, so the base callback behaves as before and
                        // these only add the state changes and forwarding.
                        appInterstitialAd.load(context, adKey, new com.quadevex.mainadsmodule.admob.interstitialAd.InterstitialCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Clearing the flag on dismiss means the next show needs a new
                                // load first.
                                isLoaded = false;
                                if (interstitialCallback != null) {
                                    interstitialCallback.onInterstitialDismissed();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull String message) {
                                super.onAdFailedToShowFullScreenContent(message);
                                // Failure to show is reported through the same
                                // onInterstitialFailed used for load failures.
                                isLoaded = false;
                                if (interstitialCallback != null) {
                                    interstitialCallback.onInterstitialFailed();
                                }
                                Log.d("interstitialCallback", "onAdFailedToShowFullScreenContent");

                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.v("MeInterstitialAd", "onAdLoaded");
                                // isLoaded is set before the callback, so showAd called from
                                // inside onInterstitialLoaded shows the ad.
                                isLoaded = true;
                                if (interstitialCallback != null) {
                                    interstitialCallback.onInterstitialLoaded();
                                }
                                Log.d("interstitialCallback", "onAdLoaded");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    }
                } else if (UtilsAds.isFANId(adKey)) {
                    // As with AdMob, a wrapper that is already loaded is kept and no new load
                    // starts.
                    if (!appFanInterstitialAd.isLoaded()) {

                        if (AppInitializer.isDebug) {
                            // adKey is a local copy read from adsModel on each call, so the debug
                            // prefix is added only once per load and never builds up.
                            adKey = "IMG_16_9_APP_INSTALL#" + adKey;
                        }

                        // The listener is set before loadInterstitialAd so that events from this
                        // load reach it; each load replaces the earlier listener.
                        appFanInterstitialAd.setListener(new AppFanInterstitialAd.Listener() {
                            @Override
                            public void onAdDismissed() {
                                isLoaded = false;
                                if (interstitialCallback != null) {
                                    interstitialCallback.onInterstitialDismissed();
                                }
                            }

                            @Override
                            public void onAdError(String message) {
                                isLoaded = false;
                                if (interstitialCallback != null) {
                                    interstitialCallback.onInterstitialFailed();
                                }
                                Log.d("MeInterstitialAd", "onAdError " + message);
                            }

                            @Override
                            public void onAdLoaded() {
                                isLoaded = true;
                                if (interstitialCallback != null) {
                                    interstitialCallback.onInterstitialLoaded();
                                }
                            }
                        });
                        appFanInterstitialAd.loadInterstitialAd(context, adKey);
                    }
                }
            } else {
                // Reached when the slot's enable flag is off.
                if (interstitialCallback != null) {
                    interstitialCallback.onInterstitialFailed();
                }
            }
        } catch (Exception e) {
            // Exceptions such as an empty key list end up here and are reported as a failure.
            e.printStackTrace();
            if (interstitialCallback != null) {
                interstitialCallback.onInterstitialFailed();
            }
        }

    }

    /**
     * May be called at any time; it affects only events that fire after the call.
     */
    public void setInterstitialCallback(InterstitialCallback interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    /**
     * Does nothing unless isLoaded is set. AdMob wins when both wrappers hold an ad; if only
     * Audience Network might hold one but it is not loaded, this returns and isLoaded stays true.
     */
    public void showAd(Activity activity) {
        if (isLoaded) {
            if (appInterstitialAd != null && appInterstitialAd.isAdLoaded()) {
                if (interstitialCallback != null) {
                    // onInterstitialShown fires before the AdMob show, and only on this path; the
                    // Audience Network path does not call it.
                    interstitialCallback.onInterstitialShown();
                }
                Log.d("MeInterstitialAd", "load show");
                appInterstitialAd.show(activity);
            } else {
                if (appFanInterstitialAd == null || !appFanInterstitialAd.isLoaded()) {
                    return;
                }
                appFanInterstitialAd.showInterstitialAd(activity);
            }
            // Cleared after the ad is handed to its wrapper, so a second showAd before a new load
            // does nothing.
            isLoaded = false;
        }
    }

    /**
     * The caller's counter picks the action. For example, with load number 2 and show number 5,
     * passing 2 loads, passing 5 shows, and any other value does nothing. If both numbers are
     * equal, only the load runs, because it is checked first.
     */
    public void showInterstitial(Activity activity, String adKey, int showValue) {
        if (activity == null) {
            return;
        }
        try {
            // A missing slot makes this a silent no-op, with no callback.
            if (adsModel == null) {
                return;
            }
            if (adsModel.getLoadNumber() == showValue) {
                Log.d("MeInterstitialAd","load"+showValue);
                // The load uses the slot resolved in the constructor.
                loadInterstitial(activity, adKey);
            } else if (adsModel.getNumber() == showValue) {
                // Unlike showAd, this ignores isLoaded and checks the wrappers directly, so an ad
                // loaded by a wrapper is shown even when the flag is false.
                if (appInterstitialAd != null && appInterstitialAd.isAdLoaded()) {
                    if (interstitialCallback != null) {
                        interstitialCallback.onInterstitialShown();
                    }
                    Log.d("MeInterstitialAd", "load show");
                    appInterstitialAd.show(activity);
                } else {
                    if (appFanInterstitialAd == null || !appFanInterstitialAd.isLoaded()) {
                        return;
                    }
                    appFanInterstitialAd.showInterstitialAd(activity);
                }
                isLoaded = false;
            }
        } catch (Exception e) {
            // Exceptions are printed only; no failure callback fires on this path.
            e.printStackTrace();
        }
    }

}
