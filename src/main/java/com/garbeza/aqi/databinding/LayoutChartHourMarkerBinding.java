/*
 * Holds typed references to the views of the layout_chart_hour_marker layout so callers read
 * fields instead of looking views up by ID. Either inflate overload builds the view tree and hands
 * its root to bind, which finds the two TextViews, wraps the root and throws if one is missing.
 * bind can also be called on a tree inflated elsewhere. The root ConstraintLayout serves as both
 * rootView and clItem.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * A view binding for the layout_chart_hour_marker.xml layout file.
 */
public final class LayoutChartHourMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * ID.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvMarker;

  @NonNull
  public final TextView tvType;

  private LayoutChartHourMarkerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clItem,
        @NonNull TextView tvMarker,
        @NonNull TextView tvType) {
      this.rootView = rootView;
      this.clItem = clItem;
      this.tvMarker = tvMarker;
      this.tvType = tvType;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartHourMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartHourMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, while a non-null parent
    // still supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_chart_hour_marker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartHourMarkerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tvMarker;
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutChartHourMarkerBinding((ConstraintLayout) rootView, clItem, tvMarker, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
