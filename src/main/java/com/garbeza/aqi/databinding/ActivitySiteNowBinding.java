/*
 * Binds the site-now layout to twelve views under a LinearLayout root: two RecyclerViews, four
 * RelativeLayouts (back, title, title2, title3) and six TextViews. Both inflate overloads inflate
 * without attaching, add the root to the parent by hand when asked, and pass it to bind. bind
 * resolves the twelve ids in a fixed order and throws on the first one it cannot find, so a
 * returned binding never holds a null view.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivitySiteNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout back is a RelativeLayout, unlike the ImageView with the same id name in the
   * month-detail binding.
   */
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView bottomrecyclerView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RelativeLayout title2;

  @NonNull
  public final RelativeLayout title3;

  @NonNull
  public final RecyclerView toprecyclerView;

  @NonNull
  public final TextView useday;

  @NonNull
  public final TextView usehour;

  @NonNull
  public final TextView usename;

  /**
   * The parameters follow field-name order, which is also the order bind looks the views up in.
   */
  private ActivitySiteNowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout back,
      @NonNull RecyclerView bottomrecyclerView, @NonNull TextView day, @NonNull TextView hour,
      @NonNull TextView name, @NonNull RelativeLayout title, @NonNull RelativeLayout title2,
      @NonNull RelativeLayout title3, @NonNull RecyclerView toprecyclerView,
      @NonNull TextView useday, @NonNull TextView usehour, @NonNull TextView usename) {
    this.rootView = rootView;
    this.back = back;
    this.bottomrecyclerView = bottomrecyclerView;
    this.day = day;
    this.hour = hour;
    this.name = name;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.toprecyclerView = toprecyclerView;
    this.useday = useday;
    this.usehour = usehour;
    this.usename = usename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so bind receives the layout root and not the parent.
    // A null parent with attachToParent set to true cannot be attached.
    View root = inflater.inflate(R.layout.activity_site_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteNowBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's view, so a break reports only the first gap.
    // For example, a layout missing both title2 and usename reports title2; once title2 is added,
    // the next attempt reports usename.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Each lookup is a recursive search under rootView, so a match may be nested at any depth.
      id = R.id.bottomrecyclerView;
      RecyclerView bottomrecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomrecyclerView == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      RelativeLayout title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      RelativeLayout title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.toprecyclerView;
      RecyclerView toprecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (toprecyclerView == null) {
        break missingId;
      }

      id = R.id.useday;
      TextView useday = ViewBindings.findChildViewById(rootView, id);
      if (useday == null) {
        break missingId;
      }

      id = R.id.usehour;
      TextView usehour = ViewBindings.findChildViewById(rootView, id);
      if (usehour == null) {
        break missingId;
      }

      id = R.id.usename;
      TextView usename = ViewBindings.findChildViewById(rootView, id);
      if (usename == null) {
        break missingId;
      }

      // All twelve views are non-null here. The cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new ActivitySiteNowBinding((LinearLayout) rootView, back, bottomrecyclerView, day,
          hour, name, title, title2, title3, toprecyclerView, useday, usehour, usename);
    }
    // This is reached only through a break, with id naming the view that was absent.
    // getResourceName gives its package:type/name form and throws Resources.NotFoundException for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
