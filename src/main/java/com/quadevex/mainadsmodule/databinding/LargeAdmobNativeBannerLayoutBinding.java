/*
 * Binds the large_admob_native_banner_layout tree, whose root is a Google Mobile Ads NativeAdView,
 * to final fields for a title, body text, button and icon image. The inflate overloads inflate the
 * layout and hand its root to bind. bind casts the root, then looks up each child by id and throws
 * naming the first one it cannot find, so a returned binding never holds a null view.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class LargeAdmobNativeBannerLayoutBinding {
      @NonNull
  private final NativeAdView rootView;

      /**
       * Same object as the root: bind fills it by casting rather than by an id lookup.
       */
      @NonNull
  public final NativeAdView adView;

      @NonNull
  public final TextView adtitle;

      @NonNull
  public final TextView bodyText;

      @NonNull
  public final MaterialButton button;

      @NonNull
  public final ImageView nativeIconView;

  /**
   * Private, so instances come only from bind, which has already null-checked every view.
   */
  private LargeAdmobNativeBannerLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView adView, @NonNull TextView adtitle, @NonNull TextView bodyText,
      @NonNull MaterialButton button, @NonNull ImageView nativeIconView) {
        this.rootView = rootView;
        this.adView = adView;
        this.adtitle = adtitle;
        this.bodyText = bodyText;
        this.button = button;
        this.nativeIconView = nativeIconView;
      }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public NativeAdView getRootLayout() {
    return rootView;
  }

      @NonNull
  public static LargeAdmobNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
  public static LargeAdmobNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.large_admob_native_banner_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
        return bind(root);
  }

      @NonNull
  public static LargeAdmobNativeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure path below can name the view that was missing.
    missingId: {
      // A root that is not a NativeAdView throws ClassCastException here, before any id lookup
      // runs.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.adtitle;
      TextView adtitle = ViewBindings.findChildViewById(rootView, id);
      if (adtitle == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      return new LargeAdmobNativeBannerLayoutBinding((NativeAdView) rootView, adView, adtitle,
          bodyText, button, nativeIconView);
    }
    // Only reached by break from a failed lookup; the id's resource name is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
