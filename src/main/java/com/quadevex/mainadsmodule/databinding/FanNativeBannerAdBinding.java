/*
 * Wraps the fan_native_banner_ad layout, a com.facebook.ads NativeAdLayout root with an ad hint
 * card, title, body, button, choices container and icon, but no large media view. The inflate
 * methods inflate the layout and call bind on the result. bind also accepts an existing view. bind
 * finds each required child in a set order and returns a new instance once all are found. It
 * throws with the name of the first absent id otherwise. getRoot and the public nativeAdLayout
 * field return the same root object.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Only bind can construct this class, so all public fields are non-null for any instance a caller
 * holds.
 */
public final class FanNativeBannerAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final CardView adHint;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RelativeLayout nativeAdChoiceView;

  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final MediaView nativeIconView;

  @NonNull
  public final CardView nativeIconViewContainer;

  private FanNativeBannerAdBinding(@NonNull NativeAdLayout rootView, @NonNull CardView adHint,
      @NonNull TextView adtitle, @NonNull TextView bodyText, @NonNull MaterialButton button,
      @NonNull RelativeLayout nativeAdChoiceView, @NonNull NativeAdLayout nativeAdLayout,
      @NonNull MediaView nativeIconView, @NonNull CardView nativeIconViewContainer) {
    this.rootView = rootView;
    this.adHint = adHint;
    this.adtitle = adtitle;
    this.bodyText = bodyText;
    this.button = button;
    this.nativeAdChoiceView = nativeAdChoiceView;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeIconView = nativeIconView;
    this.nativeIconViewContainer = nativeIconViewContainer;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; false keeps the inflater from attaching, which
    // the branch below handles.
    View root = inflater.inflate(R.layout.fan_native_banner_ad, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanNativeBannerAdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.adHint;
      // adHint is the first lookup, so a layout missing several of these ids reports adHint before
      // the others.
      CardView adHint = ViewBindings.findChildViewById(rootView, id);
      if (adHint == null) {
        break missingId;
      }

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

      // Casting the root instead of searching for it means a root of another class fails with
      // ClassCastException, not with the missing-view message.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.nativeIconView;
      // Bound as a MediaView, so a view with this id of any other class throws ClassCastException
      // on assignment.
      MediaView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      id = R.id.nativeIconViewContainer;
      CardView nativeIconViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconViewContainer == null) {
        break missingId;
      }

      // nativeAdLayout is the same object as rootView.
      return new FanNativeBannerAdBinding((NativeAdLayout) rootView, adHint, adtitle, bodyText,
          button, nativeAdChoiceView, nativeAdLayout, nativeIconView, nativeIconViewContainer);
    }
    // Example: if every view up to nativeAdChoiceView is found but nativeIconView is not, id is
    // R.id.nativeIconView. The message names it in package:id/nativeIconView form, and
    // nativeIconViewContainer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
