/*
 * Events reported by an interstitial wrapper: loaded, shown, dismissed and failed.
 */
package com.quadevex.mainadsmodule.interfaces;

public interface InterstitialCallback {

    void onInterstitialLoaded();

    void onInterstitialDismissed();

    void onInterstitialFailed();

    void onInterstitialShown();
}
