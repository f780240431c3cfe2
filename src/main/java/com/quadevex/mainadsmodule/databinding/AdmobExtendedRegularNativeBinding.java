/*
 * Binds the admob_extended_regular_native layout, rooted at a Google NativeAdView, to typed fields
 * for its text, button, image and container views. inflate builds the tree and hands it to bind,
 * which looks up each child by id in a fixed order and throws NullPointerException naming the
 * first one missing. natievAdLayout is not a child but the root itself, so it and rootView refer
 * to the same view.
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

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobExtendedRegularNativeBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout adAttri;

  /**
   * Found under the layout id ad_container, which differs in form from the field name.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView button;

  /**
   * Same object as rootView; bind assigns both from the cast root.
   */
  @NonNull
  public final NativeAdView natievAdLayout;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final ImageView nativeIconView;

  private AdmobExtendedRegularNativeBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout adAttri, @NonNull RelativeLayout adContainer,
      @NonNull TextView adtitle, @NonNull TextView bodyText, @NonNull TextView button,
      @NonNull NativeAdView natievAdLayout, @NonNull MediaView nativeAdMediaView,
      @NonNull ImageView nativeIconView) {
    this.rootView = rootView;
    this.adAttri = adAttri;
    this.adContainer = adContainer;
    this.adtitle = adtitle;
    this.bodyText = bodyText;
    this.button = button;
    this.natievAdLayout = natievAdLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.nativeIconView = nativeIconView;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobExtendedRegularNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobExtendedRegularNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false during inflation, so parent only shapes the layout parameters. The addView
    // below attaches the root, and it throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.admob_extended_regular_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobExtendedRegularNativeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adAttri;
      RelativeLayout adAttri = ViewBindings.findChildViewById(rootView, id);
      if (adAttri == null) {
        break missingId;
      }

      // The layout uses ad_container as the id; if that id is absent, the exception message
      // carries this name.
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a root that is not a NativeAdView raises
      // ClassCastException before nativeAdMediaView and nativeIconView are checked.
      NativeAdView natievAdLayout = (NativeAdView) rootView;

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

      return new AdmobExtendedRegularNativeBinding((NativeAdView) rootView, adAttri, adContainer,
          adtitle, bodyText, button, natievAdLayout, nativeAdMediaView, nativeIconView);
    }
    // Looks up the resource name of the id stored last before the break, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
