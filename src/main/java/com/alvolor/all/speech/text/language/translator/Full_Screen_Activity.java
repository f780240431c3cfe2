/*
 * Shows the text passed in the "text" extra in a single view, with a light status bar from API 23
 * and a native ad loaded through FullScreenAdListener. If the caller sends no such extra,
 * getStringExtra returns null and the view shows nothing.
 */
package com.alvolor.all.speech.text.language.translator;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.alvolor.all.speech.text.language.support.FullScreenAdListener;

public class Full_Screen_Activity extends AppCompatActivity {
    public TextView contentText,adHereText;
    public RelativeLayout adContainer;
    public NativeAdLayout adLayout;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full__screen_);

        //Light status bar icons..
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only API 23 and later have the light status bar flag, which asks for icons drawn for
            // a light background.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        AudienceNetworkAds.initialize(Full_Screen_Activity.this);
        nativeAd = new NativeAd(Full_Screen_Activity.this, "FULL_SCREEN_NATIVE_AD_PLACEMENT_ID");
        nativeAd.loadAd();
        nativeAd.setAdListener(new FullScreenAdListener(Full_Screen_Activity.this));

        contentText = findViewById(R.id.textview);
        adHereText = findViewById(R.id.ad_here_text);
        adContainer = findViewById(R.id.ad_layout);
        String text = getIntent().getStringExtra("text");
        contentText.setText(text);
    }
}
