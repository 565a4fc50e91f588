/*
 * Wraps the cp_view_hot_city layout and exposes the WrapHeightGridView under its LinearLayout
 * root; bind checks that the grid is present, and both inflate overloads end in bind.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.citypicker.WrapHeightGridView;

public final class CpViewHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightGridView gridviewHotCity;

  /**
   * Private, and bind passes it only a non-null grid.
   */
  private CpViewHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gridviewHotCity) {
    this.rootView = rootView;
    this.gridviewHotCity = gridviewHotCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but does not attach, so bind gets the layout root; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHotCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview_hot_city;
      // The view must be a WrapHeightGridView or a subclass, or the assignment throws
      // ClassCastException; if it is absent, the result is null and the block breaks.
      WrapHeightGridView gridviewHotCity = ViewBindings.findChildViewById(rootView, id);
      if (gridviewHotCity == null) {
        break missingId;
      }

      return new CpViewHotCityBinding((LinearLayout) rootView, gridviewHotCity);
    }
    // id can only be R.id.gridview_hot_city here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
