/*
 * Holds direct references to the views of the admob_regular_native layout, whose root is a Google
 * Mobile Ads NativeAdView. Both inflate methods build that layout and pass its root to bind. bind
 * can also be called on its own with a view inflated elsewhere. bind looks up every required child
 * in a fixed order and creates the object only when all of them are found. Otherwise it throws,
 * naming the first id it could not find. The root is stored twice: as the private rootView
 * returned by getRoot and as the public natievAdLayout field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so instances come only from bind, and every public field is already
 * non-null when a caller sees it.
 */
public final class AdmobRegularNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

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

  @NonNull
  public final NativeAdView natievAdLayout;

  @NonNull
  public final ImageView nativeAdChoiceView;

  @NonNull
  public final MediaView nativeAdMediaView;

  @NonNull
  public final ImageView nativeIconView;

  @NonNull
  public final CardView nativeIconViewContainer;

  private AdmobRegularNativeBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout adAttri, @NonNull TextView adtitle, @NonNull TextView bodyText,
      @NonNull MaterialButton button, @NonNull LinearLayoutCompat ln,
      @NonNull NativeAdView natievAdLayout, @NonNull ImageView nativeAdChoiceView,
      @NonNull MediaView nativeAdMediaView, @NonNull ImageView nativeIconView,
      @NonNull CardView nativeIconViewContainer) {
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

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobRegularNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not resolved against any container,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobRegularNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to that parent
    // without attaching the view, and leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.admob_regular_native, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because the root is added here
      // with the layout params created above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobRegularNativeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.adAttri;
      // findChildViewById searches below rootView. If a view with this id exists but is not a
      // RelativeLayout, the assignment throws ClassCastException instead of reaching the
      // missing-view message.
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

      // The root itself is cast rather than searched for, so a root that is not a NativeAdView
      // fails here with ClassCastException, but only after the five earlier lookups have
      // succeeded.
      NativeAdView natievAdLayout = (NativeAdView) rootView;

      id = R.id.nativeAdChoiceView;
      ImageView nativeAdChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdChoiceView == null) {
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

      id = R.id.nativeIconViewContainer;
      CardView nativeIconViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconViewContainer == null) {
        break missingId;
      }

      // natievAdLayout and rootView refer to the same object, so either can be used to attach the
      // ad.
      return new AdmobRegularNativeBinding((NativeAdView) rootView, adAttri, adtitle, bodyText,
          button, ln, natievAdLayout, nativeAdChoiceView, nativeAdMediaView, nativeIconView,
          nativeIconViewContainer);
    }
    // Example: if adAttri is found but adtitle is not, id still holds R.id.adtitle. The message
    // then ends with that id's full resource name, in package:id/adtitle form. Later views are not
    // checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
