/*
 * Binds the siteitem layout's eleven named child views to typed final fields, all of which must
 * exist. inflate builds the tree from R.layout.siteitem and defers to bind. bind looks up each
 * view by id in a fixed order and throws on the first one that is absent, and it can also be
 * called on a tree the caller inflated.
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

public final class SiteitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqi;

  /**
   * block and cell are typed as LinearLayout, so the views under those ids must be LinearLayouts
   * or subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout block;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TextView co;

  @NonNull
  public final TextView name;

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
  public final TextView textView;

  private SiteitemBinding(@NonNull LinearLayout rootView, @NonNull TextView aqi,
      @NonNull LinearLayout block, @NonNull LinearLayout cell, @NonNull TextView co,
      @NonNull TextView name, @NonNull TextView no2, @NonNull TextView o3, @NonNull TextView pm10,
      @NonNull TextView pm25, @NonNull TextView so2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.aqi = aqi;
    this.block = block;
    this.cell = cell;
    this.co = co;
    this.name = name;
    this.no2 = no2;
    this.o3 = o3;
    this.pm10 = pm10;
    this.pm25 = pm25;
    this.so2 = so2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching goes through addView, so
    // the method always returns the binding for the inflated root.
    View root = inflater.inflate(R.layout.siteitem, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteitemBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds that view's id, which is how the message after the
    // block names it. For example, a tree lacking so2 reports the resource name of R.id.so2.
    int id;
    missingId: {
      id = R.id.aqi;
      TextView aqi = ViewBindings.findChildViewById(rootView, id);
      if (aqi == null) {
        break missingId;
      }

      id = R.id.block;
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.co;
      TextView co = ViewBindings.findChildViewById(rootView, id);
      if (co == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing child is reported before a
      // root of the wrong class could cause ClassCastException.
      return new SiteitemBinding((LinearLayout) rootView, aqi, block, cell, co, name, no2, o3, pm10,
          pm25, so2, textView);
    }
    // An id that these resources do not know makes getResourceName throw
    // Resources.NotFoundException instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
