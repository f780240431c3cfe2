/*
 * Holds typed references to the views of the native_large_dialog layout, so callers can fill a
 * native ad without repeated lookups. inflate creates the layout, adds it to a parent if asked,
 * and hands the root to bind. bind looks up each required child by id and builds the instance only
 * when all eight are found. The first missing child stops the lookup and raises a
 * NullPointerException naming that id's resource. bind casts the root to RelativeLayout, so the
 * layout's top view must be one.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NativeLargeDialogBinding {
  /**
   * The inflated top view; it is reachable only through getRoot, while the children are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final ImageView nativeIconView;

  @NonNull
  public final TextView timerText;

  private NativeLargeDialogBinding(@NonNull RelativeLayout rootView, @NonNull NativeAdView adView,
      @NonNull TextView adtitle, @NonNull TextView bodyText, @NonNull ImageButton btnClose,
      @NonNull MaterialButton button, @NonNull MediaView nativeAdMediaView,
      @NonNull ImageView nativeIconView, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.adView = adView;
    this.adtitle = adtitle;
    this.bodyText = bodyText;
    this.btnClose = btnClose;
    this.button = button;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeIconView = nativeIconView;
    this.timerText = timerText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params and addView below does the attaching. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.native_large_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLargeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id holding that view's id, and success returns inside the
    // block, so the code after the block runs only on a miss. Lookups run in field order, so if
    // both adtitle and timerText are absent the error names adtitle.
    missingId: {
      id = R.id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though every
      // child was found.
      return new NativeLargeDialogBinding((RelativeLayout) rootView, adView, adtitle, bodyText,
          btnClose, button, nativeAdMediaView, nativeIconView, timerText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, for
    // example the timerText id when the countdown view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
