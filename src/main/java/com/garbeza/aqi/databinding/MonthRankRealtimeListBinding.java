/*
 * Binds month_rank_realtime_list, a LinearLayout root with four TextViews. bind checks city,
 * index, province and rank by ID and reuses the root as container. The inflate overloads create
 * the layout and hand its root to bind. Callers get one object whose fields stay fixed for its
 * life.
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
 * A view binding for the month_rank_realtime_list.xml layout file.
 */
public final class MonthRankRealtimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  /**
   * The root LinearLayout itself, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView rank;

  private MonthRankRealtimeListBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView city,
        @NonNull LinearLayout container,
        @NonNull TextView index,
        @NonNull TextView province,
        @NonNull TextView rank) {
      this.rootView = rootView;
      this.city = city;
      this.container = container;
      this.index = index;
      this.province = province;
      this.rank = rank;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthRankRealtimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthRankRealtimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_rank_realtime_list, parent, false);
    // bind only searches below root, so adding root to the parent first does not change which
    // views it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthRankRealtimeListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // This cast sits between the city and index checks. A root that is not a LinearLayout but
      // has a city child throws ClassCastException here; a root lacking city fails with the
      // missing-ID exception first.
      LinearLayout container = (LinearLayout) rootView;

      // id is reassigned before each lookup, so the error path below names the lookup that just
      // failed, for example R.id.province when city and index exist.
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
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

      return new MonthRankRealtimeListBinding((LinearLayout) rootView, city, container, index, province, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
