/*
 * Native ad loader contract: load by placement name, then query the dismiss timer, the loaded
 * state and the configured counts.
 */
package com.quadevex.mainadsmodule.native_ad;

import android.content.Context;

public interface INativeAdLoader {

    int dismissTimer();
    boolean isLoaded();
    void load(Context context, String name, AdCallbackListener callbackListener);

    int loadCount();

    int showCount();
}
