/*
 * Binds the native_ad_holder tree, whose root is a plain RelativeLayout, to final fields. None of
 * its views are ad-SDK types: the ad-choice and media slots are FrameLayouts, the icon is an
 * ImageView, and the button is a MaterialButton. The inflate overloads inflate the layout and pass
 * the root to bind. bind casts the root into adView and looks up the other nine views by id,
 * throwing with the first missing id's resource name. A returned binding therefore holds ten
 * non-null views that never change.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

public final class NativeAdHolderBinding {
      /**
       * Root of the tree; adView refers to the same RelativeLayout.
       */
      @NonNull
  private final RelativeLayout rootView;

      @NonNull
  public final FrameLayout adChoiceView;

      /**
       * Filled by casting the root in bind, not by an id lookup, so it is the root rather than one
       * of its children.
       */
      @NonNull
  public final RelativeLayout adView;

      @NonNull
  public final RelativeLayout assetsContainer;

      @NonNull
  public final TextView bodyText;

      @NonNull
  public final MaterialButton btn;

      @NonNull
  public final CardView cardView;

      @NonNull
  public final TextView headline;

      @NonNull
  public final ImageView iconView;

      @NonNull
  public final RelativeLayout mainHolder;

      @NonNull
  public final FrameLayout mediaView;

  /**
   * Private, so instances come only from bind, which has null-checked each view.
   */
  private NativeAdHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adChoiceView, @NonNull RelativeLayout adView,
      @NonNull RelativeLayout assetsContainer, @NonNull TextView bodyText,
      @NonNull MaterialButton btn, @NonNull CardView cardView, @NonNull TextView headline,
      @NonNull ImageView iconView, @NonNull RelativeLayout mainHolder,
      @NonNull FrameLayout mediaView) {
        this.rootView = rootView;
        this.adChoiceView = adChoiceView;
        this.adView = adView;
        this.assetsContainer = assetsContainer;
        this.bodyText = bodyText;
        this.btn = btn;
        this.cardView = cardView;
        this.headline = headline;
        this.iconView = iconView;
        this.mainHolder = mainHolder;
        this.mediaView = mediaView;
      }

  /**
   * Same object as getRootLayout, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

      @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, reaches bind; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.native_ad_holder, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
        return bind(root);
  }

      @NonNull
  public static NativeAdHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.adChoiceView;
      FrameLayout adChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (adChoiceView == null) {
        break missingId;
      }

      // The cast sits after the adChoiceView lookup, so a missing adChoiceView is reported first;
      // otherwise a non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout adView = (RelativeLayout) rootView;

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

      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // findChildViewById takes its type from this assignment, so the view with this id must be an
      // androidx CardView or a subclass.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mainHolder;
      RelativeLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      // The last lookup: once mediaView is found, every required view has been resolved and the
      // constructor call below always runs.
      id = R.id.mediaView;
      FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new NativeAdHolderBinding((RelativeLayout) rootView, adChoiceView, adView,
          assetsContainer, bodyText, btn, cardView, headline, iconView, mainHolder, mediaView);
    }
    // Reached only by break; getResourceName turns the id into its package:id/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
