/*
 * Contract for ad loaders. An implementation loads an ad for a placement id and then renders
 * either a NativeAd or a NativeBannerAd. It extends DefaultLifecycleObserver with empty defaults,
 * so an implementation registered on a Lifecycle overrides only the events it needs.
 */
package com.quadevex.mainadsmodule.fan;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;

public interface BaseAds extends DefaultLifecycleObserver {

   void loadAd(Context context, String placementId);

   void renderAd(Context context, NativeAd nativeAd, String placementId);

   void renderAd(Context context, NativeBannerAd nativeBannerAd, String placementId);

   @Override
   default void onCreate(LifecycleOwner owner) {
   }

   @Override
   default void onDestroy(LifecycleOwner owner) {
   }

   @Override
   default void onPause(LifecycleOwner owner) {
   }

   @Override
   default void onResume(LifecycleOwner owner) {
   }

   @Override
   default void onStart(LifecycleOwner owner) {
   }

   @Override
   default void onStop(LifecycleOwner owner) {
   }
}
