/*
 * Binds the large_fan_native_layout tree, rooted at a Facebook Audience Network NativeAdLayout, to
 * final fields for title, body text, button, ad-choice container, media view and icon. Both
 * inflate overloads inflate the layout and pass its root to bind. bind does the id lookups in a
 * fixed order and casts the root between them. The first lookup that fails ends bind with a
 * NullPointerException carrying that id's resource name, so no partly filled binding is ever
 * built.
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

public final class LargeFanNativeLayoutBinding {
      @NonNull
  private final NativeAdLayout rootView;

      @NonNull
  public final TextView adtitle;

      @NonNull
  public final TextView bodyText;

      @NonNull
  public final MaterialButton button;

      /**
       * The root itself, cast in bind; rootView holds the same object.
       */
      @NonNull
  public final NativeAdLayout natievAdLayout;

      @NonNull
  public final RelativeLayout nativeAdChoiceView;

      /**
       * Facebook MediaView for the main media; the icon below uses the same class.
       */
      @NonNull
  public final MediaView nativeAdMediaView;

      @NonNull
  public final MediaView nativeIconView;

  /**
   * Only bind calls this, and only after every lookup has found its view.
   */
  private LargeFanNativeLayoutBinding(@NonNull NativeAdLayout rootView, @NonNull TextView adtitle,
      @NonNull TextView bodyText, @NonNull MaterialButton button,
      @NonNull NativeAdLayout natievAdLayout, @NonNull RelativeLayout nativeAdChoiceView,
      @NonNull MediaView nativeAdMediaView, @NonNull MediaView nativeIconView) {
        this.rootView = rootView;
        this.adtitle = adtitle;
        this.bodyText = bodyText;
        this.button = button;
        this.natievAdLayout = natievAdLayout;
        this.nativeAdChoiceView = nativeAdChoiceView;
        this.nativeAdMediaView = nativeAdMediaView;
        this.nativeIconView = nativeIconView;
      }

  /**
   * Returns the same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public NativeAdLayout getRootLayout() {
    return rootView;
  }

      @NonNull
  public static LargeFanNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
  public static LargeFanNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root rather than the parent; the
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.large_fan_native_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
        return bind(root);
  }

      @NonNull
  public static LargeFanNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id naming the view that
    // was missing.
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

      // The cast follows the first three lookups, so a missing adtitle, bodyText or button is
      // reported before a root of another type fails here with ClassCastException.
      NativeAdLayout natievAdLayout = (NativeAdLayout) rootView;

      id = R.id.nativeAdChoiceView;
      RelativeLayout nativeAdChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoiceView == null) {
        break missingId;
      }

      id = R.id.nativeAdMediaView;
      // findChildViewById takes its return type from this assignment, so a view with this id of
      // another class throws ClassCastException.
      MediaView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      MediaView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      return new LargeFanNativeLayoutBinding((NativeAdLayout) rootView, adtitle, bodyText, button,
          natievAdLayout, nativeAdChoiceView, nativeAdMediaView, nativeIconView);
    }
    // Reached only by break; getResourceName gives the package:id/name string put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
