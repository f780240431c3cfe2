/*
 * Binds the admob_fullscreen_ad layout, rooted at a Google NativeAdView, to typed fields for its
 * texts, icon, media and option views. inflate creates the tree and passes it to bind, which finds
 * each child by id and throws NullPointerException with the first missing view's name, so a
 * binding always has every view. nativeAdLayout refers to the root rather than to a child.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobFullscreenAdBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView btnCTA;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView headlineText;

  /**
   * A plain ImageView here, while the media area is a Google MediaView.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MediaView mediaView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final NativeAdView nativeAdLayout;

  @NonNull
  public final FrameLayout optionView;

  private AdmobFullscreenAdBinding(@NonNull NativeAdView rootView, @NonNull TextView bodyText,
      @NonNull TextView btnCTA, @NonNull TextView btnClose, @NonNull TextView headlineText,
      @NonNull ImageView iconView, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdLayout, @NonNull FrameLayout optionView) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.btnCTA = btnCTA;
    this.btnClose = btnClose;
    this.headlineText = headlineText;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.nativeAdLayout = nativeAdLayout;
    this.optionView = optionView;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobFullscreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and its layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobFullscreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the addView below is the only attach step. It throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.admob_fullscreen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobFullscreenAdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.btnCTA;
      TextView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // Taken from the root instead of from a lookup. The cast throws ClassCastException for a
      // root of another type, after the six child checks above but before optionView is checked.
      NativeAdView nativeAdLayout = (NativeAdView) rootView;

      id = R.id.optionView;
      FrameLayout optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      return new AdmobFullscreenAdBinding((NativeAdView) rootView, bodyText, btnCTA, btnClose,
          headlineText, iconView, mediaView, nativeAdLayout, optionView);
    }
    // Maps the id of the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
