/*
 * Binds the fan_native_intersititial layout, whose root is a com.facebook.ads NativeAdLayout with
 * title, body, an action button, a cancel button, a LinearLayout and media and icon MediaViews,
 * but no choices view. The inflate methods inflate that layout and pass the root to bind. bind can
 * also be used directly on a view the caller already has. bind checks the required children in
 * order and builds the object only when none is missing. If one is missing, it throws with that
 * id's resource name. The root is exposed both by getRoot and by the nativeAdLayout field.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Construction goes only through bind, so every public field is set and non-null.
 */
public final class FanNativeIntersititialBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final MediaView nativeIconView;

  private FanNativeIntersititialBinding(@NonNull NativeAdLayout rootView,
      @NonNull TextView adtitle, @NonNull TextView bodyText, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton button, @NonNull LinearLayout ln,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull MediaView nativeAdMediaView,
      @NonNull MediaView nativeIconView) {
    this.rootView = rootView;
    this.adtitle = adtitle;
    this.bodyText = bodyText;
    this.btnCancel = btnCancel;
    this.button = button;
    this.ln = ln;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeIconView = nativeIconView;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanNativeIntersititialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving placement of the view to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanNativeIntersititialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to get fitting layout params while keeping the view detached; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.fan_native_intersititial, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanNativeIntersititialBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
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

      id = R.id.btnCancel;
      // btnCancel and button are both MaterialButton, so two views with these ids of another class
      // would each fail here with ClassCastException.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ln;
      // Here ln is a plain LinearLayout, so the layout must declare this id with a class
      // assignable to it.
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      // The root is cast rather than found. A root that is not a NativeAdLayout throws
      // ClassCastException after the five preceding lookups have succeeded.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.nativeAdMediaView;
      MediaView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      MediaView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      // nativeAdLayout and rootView are one and the same view.
      return new FanNativeIntersititialBinding((NativeAdLayout) rootView, adtitle, bodyText,
          btnCancel, button, ln, nativeAdLayout, nativeAdMediaView, nativeIconView);
    }
    // Example: if btnCancel is missing, id is R.id.btnCancel when the block is left. The message
    // then ends with its package:id/btnCancel name, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
