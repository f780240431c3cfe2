package com.quadevex.mainadsmodule.native_banner_ad;

import android.view.View;

import com.quadevex.mainadsmodule.fan.listener.AdsListener;
import com.quadevex.mainadsmodule.interfaces.CallBack;

/**
 * FAN load listener: reports errors and replaces the placeholder with the loaded ad view.
 */
public final class NativeBannerParent$loadFAN$2 implements AdsListener {
    final NativeBannerParent this$0;

    public NativeBannerParent$loadFAN$2(NativeBannerParent nativeBannerParent) {
        this.this$0 = nativeBannerParent;
    }


    @Override
    public void onError(String id, String error) {
        if (this$0.callBack != null) {
            CallBack callBack = this$0.callBack;
            callBack.onAdFailedToLoad(error);
        }
    }

    @Override
    public void onLoad(String id, View adView) {


        // Skips adding the view and the callback when the frame has no context.
        if (this$0.getContext() == null)
            return;
        this$0.removeAllViews();

        if (this$0.callBack != null) {
            CallBack callBack = this$0.callBack;
            callBack.onAdLoaded(adView);
        }

        // The callback gets the view before it is attached to this frame.
        this$0.post(() -> addLoadedFanView(this$0, adView));
    }

    public static void addLoadedFanView(NativeBannerParent nativeBannerParent, View adView) {
        addFanView(nativeBannerParent, adView);
    }

    private static void addFanView(NativeBannerParent nativeBannerParent, View adView) {
        nativeBannerParent.addView(adView);
    }

}
