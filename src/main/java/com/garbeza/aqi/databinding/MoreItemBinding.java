/*
 * Binds more_item, a LinearLayout root with eight TextViews such as aqi, pm25 and time. The
 * inflate overloads create the layout and pass its root to bind, which checks each ID in field
 * order and treats the root itself as container. The constructor is private, and bind builds a
 * binding only after all eight children return non-null.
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

/**
 * A view binding for the more_item.xml layout file.
 */
public final class MoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqi;

  @NonNull
  public final TextView co;

  /**
   * Same LinearLayout as rootView; no ID lookup is made for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView no2;

  @NonNull
  public final TextView o3;

  @NonNull
  public final TextView pm10;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView so2;

  @NonNull
  public final TextView time;

  private MoreItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView aqi,
        @NonNull TextView co,
        @NonNull LinearLayout container,
        @NonNull TextView no2,
        @NonNull TextView o3,
        @NonNull TextView pm10,
        @NonNull TextView pm25,
        @NonNull TextView so2,
        @NonNull TextView time) {
      this.rootView = rootView;
      this.aqi = aqi;
      this.co = co;
      this.container = container;
      this.no2 = no2;
      this.o3 = o3;
      this.pm10 = pm10;
      this.pm25 = pm25;
      this.so2 = so2;
      this.time = time;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file; pass the parent to
    // the three-argument overload to get params that parent would generate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookup order is aqi, co, no2, o3, pm10, pm25, so2, time, with the root cast to container
    // after co; if both o3 and time are missing, the message names o3.
    missingId: {
      id = R.id.aqi;
      TextView aqi = ViewBindings.findChildViewById(rootView, id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.co;
      TextView co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      // No break guards this cast; a root of another type fails here with ClassCastException
      // rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.no2;
      TextView no2 = ViewBindings.findChildViewById(rootView, id);
      if (no2 == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView o3 = ViewBindings.findChildViewById(rootView, id);
      if (o3 == null) {
        break missingId;
      }

      id = R.id.pm10;
      TextView pm10 = ViewBindings.findChildViewById(rootView, id);
      if (pm10 == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = ViewBindings.findChildViewById(rootView, id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.so2;
      TextView so2 = ViewBindings.findChildViewById(rootView, id);
      if (so2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new MoreItemBinding((LinearLayout) rootView, aqi, co, container, no2, o3, pm10, pm25, so2, time);
    }
    // getResourceName returns the ID's full package:type/entry name, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
