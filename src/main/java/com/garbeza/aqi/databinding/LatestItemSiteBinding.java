/*
 * Binds the latest_item_site layout, whose LinearLayout root holds a child LinearLayout named
 * color and three TextViews. bind looks up color, latestaqi, latestsite and quality in that order
 * and builds the binding only when all four exist. The container field is the root itself, so
 * getRoot and container return the same view. inflate inflates unattached, optionally adds the
 * view to parent, then calls bind.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class LatestItemSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout color;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView latestaqi;

  @NonNull
  public final TextView latestsite;

  @NonNull
  public final TextView quality;

  private LatestItemSiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout color,
      @NonNull LinearLayout container, @NonNull TextView latestaqi, @NonNull TextView latestsite,
      @NonNull TextView quality) {
    this.rootView = rootView;
    this.color = color;
    this.container = container;
    this.latestaqi = latestaqi;
    this.latestsite = latestsite;
    this.quality = quality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching happens in the next step and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.latest_item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestItemSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup runs first, so a layout missing both color and quality reports color.
      LinearLayout color = ViewBindings.findChildViewById(rootView, id = R.id.color);
      if (color == null) {
        break missingId;
      }

      // The cast sits between lookups but needs no check, because container is the root. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      TextView latestaqi = ViewBindings.findChildViewById(rootView, id = R.id.latestaqi);
      if (latestaqi == null) {
        break missingId;
      }

      TextView latestsite = ViewBindings.findChildViewById(rootView, id = R.id.latestsite);
      if (latestsite == null) {
        break missingId;
      }

      TextView quality = ViewBindings.findChildViewById(rootView, id = R.id.quality);
      if (quality == null) {
        break missingId;
      }

      return new LatestItemSiteBinding((LinearLayout) rootView, color, container, latestaqi,
          latestsite, quality);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
