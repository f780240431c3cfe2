/*
 * Binds the large_fan_native_banner_layout tree, rooted at a Facebook Audience Network
 * NativeAdLayout, to final fields for title, body text, button, ad-choice container and icon. The
 * layout has no media view field. The inflate overloads inflate the layout and call bind on the
 * result. bind looks up each child by id and casts the root, throwing at the first missing child
 * with its resource name. As a result, every field of a returned binding is non-null and fixed for
 * its lifetime.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;

public final class LargeFanNativeBannerLayoutBinding {
      @NonNull
  private final NativeAdLayout rootView;

      @NonNull
  public final TextView adtitle;

      @NonNull
  public final TextView bodyText;

      @NonNull
  public final MaterialButton button;

      @NonNull
  public final RelativeLayout nativeAdChoiceView;

      /**
       * Same object as the root, filled by a cast in bind rather than by an id lookup.
       */
      @NonNull
  public final NativeAdLayout nativeAdLayout;

      /**
       * The icon slot is a Facebook MediaView, not an ImageView, so a layout using another class
       * for this id fails the lookup with ClassCastException.
       */
      @NonNull
  public final MediaView nativeIconView;

  /**
   * Private, so bind is the only way to build one; bind has already checked each view for null.
   */
  private LargeFanNativeBannerLayoutBinding(@NonNull NativeAdLayout rootView,
      @NonNull TextView adtitle, @NonNull TextView bodyText, @NonNull MaterialButton button,
      @NonNull RelativeLayout nativeAdChoiceView, @NonNull NativeAdLayout nativeAdLayout,
      @NonNull MediaView nativeIconView) {
        this.rootView = rootView;
        this.adtitle = adtitle;
        this.bodyText = bodyText;
        this.button = button;
        this.nativeAdChoiceView = nativeAdChoiceView;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeIconView = nativeIconView;
      }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public NativeAdLayout getRootLayout() {
    return rootView;
  }

      @NonNull
  public static LargeFanNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
  public static LargeFanNativeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root for bind rather than the
    // parent; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.large_fan_native_banner_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
        return bind(root);
  }

      @NonNull
  public static LargeFanNativeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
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

      id = R.id.nativeAdChoiceView;
      RelativeLayout nativeAdChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoiceView == null) {
        break missingId;
      }

      // The cast comes after the first four lookups, so a missing adtitle, bodyText, button or
      // nativeAdChoiceView is reported before a root of the wrong type could throw
      // ClassCastException here.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.nativeIconView;
      MediaView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      return new LargeFanNativeBannerLayoutBinding((NativeAdLayout) rootView, adtitle, bodyText,
          button, nativeAdChoiceView, nativeAdLayout, nativeIconView);
    }
    // Only reached by break; the numeric id becomes its package:id/name resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
