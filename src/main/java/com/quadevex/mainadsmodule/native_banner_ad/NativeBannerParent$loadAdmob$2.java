package com.quadevex.mainadsmodule.native_banner_ad;

import c6.c_2;
import c6.n_2;

import com.quadevex.mainadsmodule.admob.nativeBanner.AdmobNativeBanner;
import com.quadevex.mainadsmodule.interfaces.CallBack;

/**
 * AdMob load listener: forwards the result to the callback and swaps the placeholder for the
 * loaded banner.
 */
public final class NativeBannerParent$loadAdmob$2 extends c_2 {
    final AdmobNativeBanner $admobNative;
    final NativeBannerParent this$0;

    public NativeBannerParent$loadAdmob$2(NativeBannerParent nativeBannerParent, AdmobNativeBanner admobNativeBanner) {
        this.this$0 = nativeBannerParent;
        this.$admobNative = admobNativeBanner;
    }


    @Override
    public void onAdFailedToLoad(n_2 loadAdError) {
        if (this$0.callBack != null) {
            CallBack callBack = this$0.callBack;
            // Forwards only the error's message field to the callback.
            callBack.onAdFailedToLoad(loadAdError.b);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (this$0.callBack != null) {
            CallBack callBack = this$0.callBack;
            callBack.onAdLoaded($admobNative);
        }

        // Removes the placeholder before the banner is posted in, so the two are never shown
        // together.
        this$0.removeAllViews();


        // Posted rather than added at once so the change lands on a UI pass after the clear.
        this$0.post(() -> addLoadedAdmobBanner(this$0, $admobNative));
    }

    public static void addLoadedAdmobBanner(NativeBannerParent nativeBannerParent, AdmobNativeBanner admobNative) {
        addBannerView(nativeBannerParent, admobNative);
    }

    private static void addBannerView(NativeBannerParent nativeBannerParent, AdmobNativeBanner admobNative) {
        nativeBannerParent.addView(admobNative);
    }

}
