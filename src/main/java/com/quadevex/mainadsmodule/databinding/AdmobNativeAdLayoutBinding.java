/*
 * Binds the admob_native_ad_layout layout, rooted at a Google NativeAdView, to typed fields for
 * its card, containers, texts, button, icon and media view. Both inflate overloads create the view
 * tree and pass it to bind, which fetches nine children by id and throws NullPointerException
 * naming the first absent one. No partial binding is ever returned. adView is the root itself, so
 * it and rootView always point to the same view.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeAdLayoutBinding {
  @NonNull
  private final NativeAdView rootView;

  /**
   * A RelativeLayout container found by the id adChoiceView; bind checks for it before anything
   * else.
   */
  @NonNull
  public final RelativeLayout adChoiceView;

  /**
   * Not a child view: bind fills it with the cast root, the same object as rootView.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final RelativeLayout assetsContainer;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout mainHolder;

  /**
   * Google MediaView that holds the ad's main image or video.
   */
  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final ImageView nativeIconView;

  private AdmobNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout adChoiceView, @NonNull NativeAdView adView,
      @NonNull TextView adtitle, @NonNull RelativeLayout assetsContainer,
      @NonNull TextView bodyText, @NonNull TextView button, @NonNull CardView cardView,
      @NonNull RelativeLayout mainHolder, @NonNull MediaView nativeAdMediaView,
      @NonNull ImageView nativeIconView) {
    this.rootView = rootView;
    this.adChoiceView = adChoiceView;
    this.adView = adView;
    this.adtitle = adtitle;
    this.assetsContainer = assetsContainer;
    this.bodyText = bodyText;
    this.button = button;
    this.cardView = cardView;
    this.mainHolder = mainHolder;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeIconView = nativeIconView;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters. Attaching is left to addView,
    // which throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.admob_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adChoiceView;
      RelativeLayout adChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceView == null) {
        break missingId;
      }

      // Cast right after the first lookup, so a root that is not a NativeAdView throws
      // ClassCastException before the remaining eight ids are checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.adtitle;
      TextView adtitle = ViewBindings.findChildViewById(rootView, id);
      if (adtitle == null) {
        break missingId;
      }

      id = R.id.assetsContainer;
      RelativeLayout assetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetsContainer == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mainHolder;
      RelativeLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.nativeAdMediaView;
      MediaView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as adView, matching the constructor's
      // parameter order.
      return new AdmobNativeAdLayoutBinding((NativeAdView) rootView, adChoiceView, adView, adtitle,
          assetsContainer, bodyText, button, cardView, mainHolder, nativeAdMediaView,
          nativeIconView);
    }
    // Turns the id held when the block was left into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
