/*
 * Public, concrete subclass of the package-private abstract MeInterstitialAd, so code outside the
 * package can create and use an interstitial. Each override only forwards to the base class and
 * changes nothing, so the base class defines all behavior, including the inherited showAd.
 */
package com.quadevex.mainadsmodule.intersititial_ad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.quadevex.mainadsmodule.interfaces.InterstitialCallback;

public class MainInterstitial extends MeInterstitialAd {


    public MainInterstitial(@NonNull Context context, @NonNull String adKey) {
        super(context, adKey);
    }

    @Override
    public void loadInterstitial(@NonNull Context context, @NonNull String adKeyName) {
        super.loadInterstitial(context, adKeyName);
    }

    @Override
    public void setInterstitialCallback(InterstitialCallback interstitialCallback) {
        super.setInterstitialCallback(interstitialCallback);
    }

    @Override
    public void showInterstitial(Activity activity, String adKey, int showValue) {
        super.showInterstitial(activity, adKey, showValue);
    }
}
