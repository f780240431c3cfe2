/*
 * Binds the admob_native_banner_ad layout, rooted at a Google NativeAdView, to typed fields for
 * its title, body, button, card and icon. inflate builds the tree and passes it to bind, which
 * finds all five children by id and throws NullPointerException naming the first one missing.
 * Unlike the other ad bindings, no field refers to the root; it is reached only through getRoot.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class AdmobNativeBannerAdBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final TextView bodyText;

  /**
   * A MaterialButton rather than a TextView, so bind's assignment throws ClassCastException if the
   * layout's button id sits on another view type.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView nativeIconView;

  private AdmobNativeBannerAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adtitle,
      @NonNull TextView bodyText, @NonNull MaterialButton button, @NonNull CardView cardView,
      @NonNull ImageView nativeIconView) {
    this.rootView = rootView;
    this.adtitle = adtitle;
    this.bodyText = bodyText;
    this.button = button;
    this.cardView = cardView;
    this.nativeIconView = nativeIconView;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters during inflation. addView attaches the root
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.admob_native_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeBannerAdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root of the wrong type shows
      // up as ClassCastException rather than as a missing-view error.
      return new AdmobNativeBannerAdBinding((NativeAdView) rootView, adtitle, bodyText, button,
          cardView, nativeIconView);
    }
    // Resolves the last assigned id, the one whose lookup failed, to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
