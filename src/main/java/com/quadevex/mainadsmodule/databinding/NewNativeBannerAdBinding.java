/*
 * Binds the views of the new_native_banner_ad layout, whose top view is itself a NativeAdView. The
 * same object therefore serves as both the root and the adView field. inflate creates the layout,
 * optionally attaches it, and passes the root to bind. bind looks up the nine other children in
 * field order and builds the binding only when every one is found. The first missing child ends
 * the search, and a NullPointerException carries its resource name.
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
import androidx.cardview.widget.CardView;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

public final class NewNativeBannerAdBinding {
  /**
   * Always the same object as adView, because bind passes the cast root for both.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAttr;

  @NonNull
  public final RelativeLayout adChoiceView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView adtitle;

  @NonNull
  public final RelativeLayout assetsContainer;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout mainHolder;

  @NonNull
  public final ImageView nativeIconView;

  private NewNativeBannerAdBinding(@NonNull NativeAdView rootView, @NonNull TextView adAttr,
      @NonNull RelativeLayout adChoiceView, @NonNull NativeAdView adView,
      @NonNull TextView adtitle, @NonNull RelativeLayout assetsContainer,
      @NonNull TextView bodyText, @NonNull MaterialButton button, @NonNull CardView cardView,
      @NonNull RelativeLayout mainHolder, @NonNull ImageView nativeIconView) {
    this.rootView = rootView;
    this.adAttr = adAttr;
    this.adChoiceView = adChoiceView;
    this.adView = adView;
    this.adtitle = adtitle;
    this.assetsContainer = assetsContainer;
    this.bodyText = bodyText;
    this.button = button;
    this.cardView = cardView;
    this.mainHolder = mainHolder;
    this.nativeIconView = nativeIconView;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_native_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNativeBannerAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup leaves this block with id set to the missing view. A full set of views
    // returns from inside it, so the code after the block only handles misses.
    missingId: {
      // This id is checked first, so a layout missing several views reports ad_attr before the
      // rest.
      id = R.id.ad_attr;
      TextView adAttr = ViewBindings.findChildViewById(rootView, id);
      if (adAttr == null) {
        break missingId;
      }

      id = R.id.adChoiceView;
      RelativeLayout adChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceView == null) {
        break missingId;
      }

      // adView is not searched for among the children: the root is cast instead. A root that is
      // not a NativeAdView throws ClassCastException here, before the remaining ids are checked.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.adtitle;
      TextView adtitle = ViewBindings.findChildViewById(rootView, id);
      if (adtitle == null) {
        break missingId;
      }

      id = R.id.assetsContainer;
      RelativeLayout assetsContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetsContainer == null) {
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

      id = R.id.mainHolder;
      RelativeLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.nativeIconView;
      ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as adView.
      return new NewNativeBannerAdBinding((NativeAdView) rootView, adAttr, adChoiceView, adView,
          adtitle, assetsContainer, bodyText, button, cardView, mainHolder, nativeIconView);
    }
    // Converts the int id of the first missing view into its resource name, for example the
    // cardView entry, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
