/*
 * Wraps an inflated fan_regular_native layout, whose root is a Facebook Audience Network
 * NativeAdLayout, and exposes its views as final fields so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, and a caller holding an already inflated tree can
 * call bind directly. bind looks up every required child by id. It stops at the first one absent
 * and throws with that id's resource name, so a constructed binding holds all ten public views.
 * The fields are set once in the private constructor and never change.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.button.MaterialButton;

public final class FanRegularNativeBinding {
      /**
       * Root of the inflated tree, returned by both getRoot and getRootLayout; bind passes the
       * same object into natievAdLayout.
       */
      @NonNull
  private final NativeAdLayout rootView;

      @NonNull
  public final RelativeLayout adAttri;

      @NonNull
  public final TextView adtitle;

      @NonNull
  public final TextView bodyText;

      @NonNull
  public final MaterialButton button;

      @NonNull
  public final LinearLayoutCompat ln;

      /**
       * Not found by id: bind casts the root itself into this field, so it is the root rather than
       * a child view.
       */
      @NonNull
  public final NativeAdLayout natievAdLayout;

      @NonNull
  public final RelativeLayout nativeAdChoiceView;

      @NonNull
  public final MediaView nativeAdMediaView;

      @NonNull
  public final MediaView nativeIconView;

      @NonNull
  public final CardView nativeIconViewContainer;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the arguments are not
   * checked again here.
   */
  private FanRegularNativeBinding(@NonNull NativeAdLayout rootView, @NonNull RelativeLayout adAttri, @NonNull TextView adtitle, @NonNull TextView bodyText, @NonNull MaterialButton button, @NonNull LinearLayoutCompat ln, @NonNull NativeAdLayout natievAdLayout, @NonNull RelativeLayout nativeAdChoiceView, @NonNull MediaView nativeAdMediaView, @NonNull MediaView nativeIconView, @NonNull CardView nativeIconViewContainer) {
        this.rootView = rootView;
        this.adAttri = adAttri;
        this.adtitle = adtitle;
        this.bodyText = bodyText;
        this.button = button;
        this.ln = ln;
        this.natievAdLayout = natievAdLayout;
        this.nativeAdChoiceView = nativeAdChoiceView;
        this.nativeAdMediaView = nativeAdMediaView;
        this.nativeIconView = nativeIconView;
        this.nativeIconViewContainer = nativeIconViewContainer;
      }

  /**
   * Same object as getRootLayout, typed as View for code that handles any binding's root alike.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public NativeAdLayout getRootLayout() {
    return rootView;
  }

      /**
       * With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
       * the caller must attach the view itself.
       */
      @NonNull
  public static FanRegularNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
  public static FanRegularNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build matching LayoutParams. attachToRoot is always
    // false, so inflate returns the layout root rather than the parent, and bind receives the tree
    // it expects.
    View root = inflater.inflate(R.layout.fan_regular_native, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
        return bind(root);
  }

      @NonNull
  public static FanRegularNativeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the view that was missing.
    missingId: {
      id = R.id.adAttri;
      // findChildViewById searches below the root. The order of the steps decides which missing
      // view is reported: if both adtitle and button were absent, the error names adtitle.
      RelativeLayout adAttri = ViewBindings.findChildViewById(rootView, id);
      if (adAttri == null) {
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

      id = R.id.ln;
      LinearLayoutCompat ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      // The cast is outside the null checks. A root of another type fails here with
      // ClassCastException, and only after adAttri through ln have been found.
      NativeAdLayout natievAdLayout = (NativeAdLayout) rootView;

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

      id = R.id.nativeIconViewContainer;
      CardView nativeIconViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconViewContainer == null) {
        break missingId;
      }

      return new FanRegularNativeBinding((NativeAdLayout) rootView, adAttri, adtitle, bodyText,
          button, ln, natievAdLayout, nativeAdChoiceView, nativeAdMediaView, nativeIconView,
          nativeIconViewContainer);
    }
    // Reached only by break. getResourceName turns the numeric id into its full package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
