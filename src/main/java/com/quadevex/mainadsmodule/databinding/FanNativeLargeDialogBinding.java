/*
 * Binds the fan_native_large_dialog layout, whose root is a RelativeLayout holding a
 * com.facebook.ads NativeAdLayout (adView) together with title, body, close and action buttons, a
 * choices container, media and icon MediaViews and a timer text. The inflate methods inflate the
 * layout and pass its root to bind. bind also works on a view inflated elsewhere. bind looks up
 * every child in a fixed order, including adView, and creates the object only when all nine are
 * found. Otherwise it throws with the first missing id's name. Unlike the root, adView is found by
 * id, so it sits somewhere below the root.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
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
 * A private constructor means bind is the only way to obtain an instance, so every public field is
 * non-null.
 */
public final class FanNativeLargeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NativeAdLayout adView;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RelativeLayout nativeAdChoiceView;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final MediaView nativeIconView;

  @NonNull
  public final TextView timerText;

  private FanNativeLargeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull NativeAdLayout adView, @NonNull TextView adtitle, @NonNull TextView bodyText,
      @NonNull ImageButton btnClose, @NonNull MaterialButton button,
      @NonNull RelativeLayout nativeAdChoiceView, @NonNull MediaView nativeAdMediaView,
      @NonNull MediaView nativeIconView, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.adView = adView;
    this.adtitle = adtitle;
    this.bodyText = bodyText;
    this.btnClose = btnClose;
    this.button = button;
    this.nativeAdChoiceView = nativeAdChoiceView;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeIconView = nativeIconView;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanNativeLargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanNativeLargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; false keeps the view detached until the branch
    // below decides whether to attach it.
    View root = inflater.inflate(R.layout.fan_native_large_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanNativeLargeDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.adView;
      // adView is searched for among the root's descendants, so the root itself can be a plain
      // RelativeLayout. A view with this id that is not a NativeAdLayout throws ClassCastException
      // here.
      NativeAdLayout adView = ViewBindings.findChildViewById(rootView, id);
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
      // btnClose is an ImageButton, unlike the MaterialButton used for the action button, so the
      // layout must declare each id with a matching class.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.timerText;
      // timerText is the last lookup, so it is reported only when every earlier view is present.
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed. A root that is not a
      // RelativeLayout still fails with ClassCastException at this point.
      return new FanNativeLargeDialogBinding((RelativeLayout) rootView, adView, adtitle, bodyText,
          btnClose, button, nativeAdChoiceView, nativeAdMediaView, nativeIconView, timerText);
    }
    // Example: if adView is present but btnClose is missing, id is R.id.btnClose. The message ends
    // with its package:id/btnClose resource name, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
