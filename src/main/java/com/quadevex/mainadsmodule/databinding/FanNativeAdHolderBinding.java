/*
 * Binds the fan_native_ad_holder layout, whose root is a com.facebook.ads NativeAdLayout, and
 * exposes its title, body, button, media, icon and choices views as fields. The inflate methods
 * create the layout and pass its root to bind. bind can also wrap a view the caller inflated. bind
 * resolves the required children one by one and builds the object only when each one is present.
 * If any is absent, it throws with that id's resource name. The root is reachable both through
 * getRoot and through the public nativeAdLayout field.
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
 * The private constructor means bind is the only way to create an instance, so no public field is
 * ever null.
 */
public final class FanNativeAdHolderBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RelativeLayout mediaViewContainer;

  @NonNull
  public final RelativeLayout nativeAdChoiceView;

  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final MediaView nativeIconView;

  @NonNull
  public final CardView nativeIconViewContainer;

  private FanNativeAdHolderBinding(@NonNull NativeAdLayout rootView, @NonNull TextView adtitle,
      @NonNull TextView bodyText, @NonNull MaterialButton button,
      @NonNull RelativeLayout mediaViewContainer, @NonNull RelativeLayout nativeAdChoiceView,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull MediaView nativeAdMediaView,
      @NonNull MediaView nativeIconView, @NonNull CardView nativeIconViewContainer) {
    this.rootView = rootView;
    this.adtitle = adtitle;
    this.bodyText = bodyText;
    this.button = button;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdChoiceView = nativeAdChoiceView;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeIconView = nativeIconView;
    this.nativeIconViewContainer = nativeIconViewContainer;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FanNativeAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout params from the XML root are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanNativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so matching layout params are created; attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fan_native_ad_holder, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanNativeAdHolderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.adtitle;
      // findChildViewById returns null when nothing below rootView has this id. A view with the id
      // but of a different class causes a ClassCastException here rather than the missing-view
      // message.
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

      id = R.id.mediaViewContainer;
      RelativeLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdChoiceView;
      RelativeLayout nativeAdChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoiceView == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a NativeAdLayout throws
      // ClassCastException at this point, after the first five lookups have passed.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.nativeAdMediaView;
      MediaView nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      // The icon is bound as a MediaView, not an ImageView, so the layout must declare this id
      // with that class.
      MediaView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      id = R.id.nativeIconViewContainer;
      CardView nativeIconViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconViewContainer == null) {
        break missingId;
      }

      // nativeAdLayout and rootView are the same object.
      return new FanNativeAdHolderBinding((NativeAdLayout) rootView, adtitle, bodyText, button,
          mediaViewContainer, nativeAdChoiceView, nativeAdLayout, nativeAdMediaView, nativeIconView,
          nativeIconViewContainer);
    }
    // Example: with adtitle present but bodyText absent, id holds R.id.bodyText when the block is
    // left. The thrown message then ends with its package:id/bodyText resource name, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
