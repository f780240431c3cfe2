// Stand-in for Meta Audience Network's SDK (an ad service, not rebuilt here).
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The ad-choices mark of a native ad; empty for the placeholder ad. */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
