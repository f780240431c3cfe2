/*
 * Binds the large_admob_native_layout tree, rooted at a Google Mobile Ads NativeAdView, to final
 * fields for title, body text, button, media view and icon image. Both inflate overloads inflate
 * the layout and pass its root to bind. bind casts the root, then resolves each child by id in a
 * fixed order. The first child not found ends the lookups with a NullPointerException naming its
 * id, so callers either get every view or an exception.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class LargeAdmobNativeLayoutBinding {
      @NonNull
  private final NativeAdView rootView;

      /**
       * The root itself, cast in bind; it and getRootLayout return the same object.
       */
      @NonNull
  public final NativeAdView adView;

      @NonNull
  public final TextView adtitle;

      @NonNull
  public final TextView bodyText;

      @NonNull
  public final MaterialButton button;

      /**
       * The Google Mobile Ads MediaView, not the Facebook class used by the Fan bindings.
       */
      @NonNull
  public final MediaView nativeAdMediaView;

      @NonNull
  public final ImageView nativeIconView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LargeAdmobNativeLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView adView, @NonNull TextView adtitle, @NonNull TextView bodyText,
      @NonNull MaterialButton button, @NonNull MediaView nativeAdMediaView,
      @NonNull ImageView nativeIconView) {
        this.rootView = rootView;
        this.adView = adView;
        this.adtitle = adtitle;
        this.bodyText = bodyText;
        this.button = button;
        this.nativeAdMediaView = nativeAdMediaView;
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
  public static LargeAdmobNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
  public static LargeAdmobNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated layout root, not the parent, reaches bind;
    // the parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.large_admob_native_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
        return bind(root);
  }

      @NonNull
  public static LargeAdmobNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break out of this block leaves id naming the absent
    // view.
    missingId: {
      // Cast outside the null checks: a root of another type throws ClassCastException rather than
      // the missing-view error.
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

      id = R.id.nativeAdMediaView;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id of
      // another class fails here with ClassCastException.
      MediaView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      return new LargeAdmobNativeLayoutBinding((NativeAdView) rootView, adView, adtitle, bodyText,
          button, nativeAdMediaView, nativeIconView);
    }
    // Reached only by break; getResourceName gives the full package:id/name string placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
