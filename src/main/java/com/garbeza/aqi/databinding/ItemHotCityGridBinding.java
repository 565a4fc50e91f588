/*
 * Binds the item_hot_city_grid layout, a ConstraintLayout root with one required TextView,
 * tvHotCityName. The no-parent inflate forwards null and false. The three-argument form inflates,
 * optionally adds the view to parent, and passes the root to bind. bind builds the binding or
 * throws, naming the missing id.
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

public final class ItemHotCityGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHotCityName;

  private ItemHotCityGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHotCityName) {
    this.rootView = rootView;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attachment happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_city_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView tvHotCityName = ViewBindings.findChildViewById(rootView, id = R.id.tvHotCityName);
      if (tvHotCityName == null) {
        break missingId;
      }

      // Reached only after tvHotCityName was found. A root of a type other than ConstraintLayout
      // throws a ClassCastException here.
      return new ItemHotCityGridBinding((ConstraintLayout) rootView, tvHotCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
