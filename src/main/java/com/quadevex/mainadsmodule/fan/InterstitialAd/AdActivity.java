/*
 * Full-screen activity that shows the native ad held in the static constants_ads.nativeAd field as
 * an interstitial. onCreate starts a two-second countdown that keeps the close button disabled and
 * back presses ignored. It then fills the headline, body, call-to-action and ad options from that
 * ad and registers the clickable views. If no ad is stored, the activity finishes at once.
 * onDestroy destroys the ad and clears the shared field, so a later launch needs a newly stored
 * ad.
 */
package com.quadevex.mainadsmodule.fan.InterstitialAd;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.data.pref.AdsSharedPreferences;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class AdActivity extends AppCompatActivity {
    public static String KEY_CHECK = "key_check";
    /**
     * Countdown length in seconds; the timer below multiplies it by 1000 for milliseconds.
     */
    private int countDown = 2;
    /**
     * Set only by the timer's onFinish; it gates onBackPressed.
     */
    private boolean isCounterFinish = false;
    private boolean isFromDictionary = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_ad);
        getIntent();
        MediaView mediaView;

        NativeAdLayout nativeAdLayout = findViewById(R.id.nativeAdLayout);
         mediaView = findViewById(R.id.mediaView);
        MediaView mediaView2 = findViewById(R.id.iconView);
        TextView textView = findViewById(R.id.btnCTA);
        TextView textView2 = findViewById(R.id.btnClose);
        TextView textView3 = findViewById(R.id.headlineText);
        TextView textView4 = findViewById(R.id.bodyText);
        FrameLayout frameLayout = findViewById(R.id.optionView);
        // Kept disabled so taps do nothing until the countdown ends.
        textView2.setEnabled(false);
        new CountDownTimer(this.countDown * 1000, 1000L) {
            @Override
            public void onFinish() {
                textView2.setText("Close");
                textView2.setEnabled(true);
                AdActivity.this.isCounterFinish = true;
            }

            @Override
            public void onTick(long j) {
                // Shows whole seconds left, rounded up: j = 1500 gives "Close (2)" and j = 500
                // gives "Close (1)".
                textView2.setText("Close (" + ((j / 1000) + 1) + ")");
            }
        }.start();
        textView2.setOnClickListener(view -> closeActivity(view));
        // The timer and click listener are already set, but without an ad there is nothing to
        // render, so the activity closes.
        if (constants_ads.nativeAd == null) {
        finish();
            return;
        }
        // The options view is built from the same ad and layout that are registered below. The
        // frame is cleared first so only this view sits at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), constants_ads.nativeAd, nativeAdLayout);
        frameLayout.removeAllViews();
        frameLayout.addView(adOptionsView, 0);
        // Default tint; the color preference below overwrites it in both its success and fallback
        // paths.
        textView.setBackgroundTintList(android.content.res.ColorStateList.valueOf(getApplicationContext().getColor(R.color.ButtonText)));

        textView3.setText(constants_ads.nativeAd.getAdvertiserName());
        textView4.setText(constants_ads.nativeAd.getAdBodyText());
        if (constants_ads.nativeAd.hasCallToAction()){
            textView.setVisibility(View.VISIBLE);
        }else
        {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            textView.setVisibility(View.INVISIBLE);

        }
        textView.setText(constants_ads.nativeAd.getAdCallToAction());
        // Headline, icon, media and call-to-action respond to clicks; body text and the close
        // button are left out.
        ArrayList arrayList = new ArrayList();
        arrayList.add(textView3);
        arrayList.add(mediaView2);
        arrayList.add(mediaView);
        arrayList.add(textView);
        // Ties the ad to its layout, media view, icon view and clickable list, which is what lets
        // the SDK track impressions and clicks.
        constants_ads.nativeAd.registerViewForInteraction(nativeAdLayout, mediaView, mediaView2, arrayList);

        // The stored value has no leading '#', so one is prepended. If parseColor rejects the
        // result, including an empty stored value, the fixed fallback color is used.
        String customColor = "#" + new AdsSharedPreferences(getApplicationContext()).loadColorData();
        try {
            textView.setBackgroundTintList(android.content.res.ColorStateList.valueOf(Color.parseColor(customColor)));
        } catch (Exception e) {
            textView.setBackgroundTintList(android.content.res.ColorStateList.valueOf(Color.parseColor("#4169E1")));
        }
    }

    private void closeActivity(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed until the countdown has finished.
        if (this.isCounterFinish) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying and clearing the shared field ensures this ad is not reused once the activity
        // is gone.
        if (constants_ads.nativeAd != null) {
            constants_ads.nativeAd.destroy();
            constants_ads.nativeAd = null;
        }

    }
}
