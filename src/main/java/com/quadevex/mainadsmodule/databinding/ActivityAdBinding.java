/*
 * Binds the activity_ad layout, whose root is a NativeAdLayout, to typed view fields. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by id and
 * throws NullPointerException naming the first one that is absent, so an instance exists only when
 * every view was found. rootView and nativeAdLayout end up as the same object.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;

public final class ActivityAdBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView btnCTA;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final MediaView iconView;

  @NonNull
  public final MediaView mediaView;

  /**
   * Holds the root view itself, not a child; bind assigns it from the cast root.
   */
  @NonNull
  public final NativeAdLayout nativeAdLayout;

  @NonNull
  public final FrameLayout optionView;

  private ActivityAdBinding(@NonNull NativeAdLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView btnCTA, @NonNull TextView btnClose, @NonNull TextView headlineText,
      @NonNull MediaView iconView, @NonNull MediaView mediaView,
      @NonNull NativeAdLayout nativeAdLayout, @NonNull FrameLayout optionView) {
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
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout parameters. The
    // addView call below does the attaching, and it throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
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
      MediaView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is reused here rather than looked up. The cast throws ClassCastException if the
      // layout's root is not a NativeAdLayout, and this happens before optionView is checked.
      NativeAdLayout nativeAdLayout = (NativeAdLayout) rootView;

      id = R.id.optionView;
      FrameLayout optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      return new ActivityAdBinding((NativeAdLayout) rootView, bodyText, btnCTA, btnClose,
          headlineText, iconView, mediaView, nativeAdLayout, optionView);
    }
    // Turns the stored id into its full resource name, such as
    // com.quadevex.mainadsmodule:id/btnClose, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
