package com.quadevex.mainadsmodule.fan.listener;

import android.view.View;

/**
 * Hears whether an Audience Network ad loaded, with its placement id.
 */
public interface AdsListener {
    /**
     * Called instead of onLoad when the ad for placement id fails to load.
     */
    void onError(String id, String error);

    void onLoad(String id, View view);
}
