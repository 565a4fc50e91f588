/*
 * Binds the fragment_rank_realtime_list layout, exposing its TextViews, ImageView and
 * LinearLayouts as final fields. Unlike the other children, container is not looked up: bind takes
 * it from the root itself, so container and getRoot() return the same LinearLayout. The remaining
 * eight children are found by id in a fixed order, and the first one missing stops bind with a
 * NullPointerException naming it. A root that is not a LinearLayout fails with ClassCastException.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class FragmentRankRealtimeListBinding implements ViewBinding {
  /**
   * The same object as container once bind has run.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  /**
   * Set from the root, not from a lookup, so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView primarypol;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView tvRank;

  /**
   * Private; bind passes the same reference as rootView and container.
   */
  private FragmentRankRealtimeListBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout container, @NonNull TextView index, @NonNull ImageView ivRank,
      @NonNull LinearLayout llRank, @NonNull TextView primarypol, @NonNull TextView province,
      @NonNull TextView rank, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.city = city;
    this.container = container;
    this.index = index;
    this.ivRank = ivRank;
    this.llRank = llRank;
    this.primarypol = primarypol;
    this.province = province;
    this.rank = rank;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankRealtimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankRealtimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag is honored on the next line.
    View root = inflater.inflate(R.layout.fragment_rank_realtime_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankRealtimeListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; the container cast below does not change it.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Uses the root itself with no id lookup. The cast runs only after city is found, so a root
      // of the wrong type fails here with ClassCastException rather than reaching the missing-view
      // message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.primarypol;
      TextView primarypol = ViewBindings.findChildViewById(rootView, id);
      if (primarypol == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast again to fill rootView, so rootView and container
      // end up as one object.
      return new FragmentRankRealtimeListBinding((LinearLayout) rootView, city, container, index,
          ivRank, llRank, primarypol, province, rank, tvRank);
    }
    // Builds the readable resource name for the failing id; for example, if ivRank is absent, id
    // holds R.id.ivRank here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
