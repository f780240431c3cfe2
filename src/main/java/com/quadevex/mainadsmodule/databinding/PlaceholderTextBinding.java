/*
 * Binds the placeholder_text layout, which has a RelativeLayout root and one TextView child.
 * inflate creates the layout and hands it to bind. bind either returns the binding or throws a
 * NullPointerException naming the placeholderText id when that child is absent.
 */
package com.quadevex.mainadsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.mainadsmodule.R;
import androidx.viewbinding.ViewBindings;

public final class PlaceholderTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView placeholderText;

  private PlaceholderTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView placeholderText) {
    this.rootView = rootView;
    this.placeholderText = placeholderText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, and addView does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only one required child, the block exits early only when placeholderText is missing.
    missingId: {
      id = R.id.placeholderText;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PlaceholderTextBinding((RelativeLayout) rootView, placeholderText);
    }
    // The message carries the resource name of placeholderText, the only id that can reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
