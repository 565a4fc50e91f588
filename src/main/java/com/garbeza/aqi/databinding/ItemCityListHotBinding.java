/*
 * Binds the hot city list item: a RecyclerView of hot cities and a location city text inside a
 * ConstraintLayout root. inflate builds the tree and calls bind, which finds both children by id
 * and throws a NullPointerException naming the first one missing. The root and both views are
 * fixed once the constructor runs.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ItemCityListHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcyHotCity;

  @NonNull
  public final TextView tvLocationCity;

  private ItemCityListHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcyHotCity, @NonNull TextView tvLocationCity) {
    this.rootView = rootView;
    this.rcyHotCity = rcyHotCity;
    this.tvLocationCity = tvLocationCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item's root; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_city_list_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListHotBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // rcyHotCity is checked first, so if both views are absent only its id is named in the
    // exception.
    missingId: {
      id = R.id.rcyHotCity;
      RecyclerView rcyHotCity = ViewBindings.findChildViewById(rootView, id);
      if (rcyHotCity == null) {
        break missingId;
      }

      id = R.id.tvLocationCity;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and is reached only after both lookups return a
      // view.
      return new ItemCityListHotBinding((ConstraintLayout) rootView, rcyHotCity, tvLocationCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
