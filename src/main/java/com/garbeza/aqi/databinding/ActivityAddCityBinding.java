/*
 * Wraps the activity_add_city layout with typed references to its root RelativeLayout and six
 * children, one of which is an included header exposed as its own IncludeHeaderBinding rather than
 * as a raw view. Inflating delegates to bind, which resolves each child by id in a fixed order and
 * builds the nested header binding as soon as its view is found. A missing child ends binding with
 * an exception naming the first absent id.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.garbeza.aqi.module.city.NavigationBar;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included header, so its inner views are reached through this
   * object rather than through the activity root.
   */
  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final Space headerDivider;

  @NonNull
  public final LinearLayout local;

  @NonNull
  public final NavigationBar navigationView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText search;

  private ActivityAddCityBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull Space headerDivider,
      @NonNull LinearLayout local, @NonNull NavigationBar navigationView,
      @NonNull RecyclerView recyclerview, @NonNull EditText search) {
    this.rootView = rootView;
    this.header = header;
    this.headerDivider = headerDivider;
    this.local = local;
    this.navigationView = navigationView;
    this.recyclerview = recyclerview;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is passed to IncludeHeaderBinding.bind right after it is found and before
      // the remaining ids below are checked, so any error raised there comes ahead of a
      // missing-view error from this method.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.header_divider;
      Space headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.local;
      LinearLayout local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationBar navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ActivityAddCityBinding((RelativeLayout) rootView, binding_header, headerDivider,
          local, navigationView, recyclerview, search);
    }
    // Reached only by a break, with id holding the first lookup that returned null; for example,
    // if the NavigationBar is absent, the message carries the navigation_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
