package com.quadevex.mainadsmodule.interfaces;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Kept through code shrinking so its name and methods stay intact for callers.
 */
@Keep
public interface CallBack {
    // Called with the ad view once the ad has loaded.
    void onAdLoaded(@NonNull View nativeAdView);

    void onAdFailedToLoad(@NonNull String message);

}
