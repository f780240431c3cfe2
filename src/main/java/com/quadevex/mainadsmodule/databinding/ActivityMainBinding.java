/*
 * Binds the activity_main layout, a LinearLayout root that holds this module's NativeAd and
 * NativeBannerAd views, to typed fields. inflate builds the tree and hands it to bind, which
 * checks both ad views by id and throws NullPointerException naming the first one missing.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import com.quadevex.mainadsmodule.native_ad.NativeAd;
import com.quadevex.mainadsmodule.native_banner_ad.NativeBannerAd;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeAd homeAd;

  @NonNull
  public final NativeBannerAd homeBannerAd;

  /**
   * Same object as rootView; bind sets both from the cast root.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull NativeAd homeAd,
      @NonNull NativeBannerAd homeBannerAd, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.homeAd = homeAd;
    this.homeBannerAd = homeBannerAd;
    this.main = main;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeAd;
      NativeAd homeAd = ViewBindings.findChildViewById(rootView, id);
      if (homeAd == null) {
        break missingId;
      }

      id = R.id.homeBannerAd;
      NativeBannerAd homeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerAd == null) {
        break missingId;
      }

      // Reached only once both ad views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, homeAd, homeBannerAd, main);
    }
    // Resolves the id of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
