/*
 * Binds the location list item: two text views, tvLocation and tvLocationCity, under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which finds both
 * texts by id and throws a NullPointerException naming the first one missing. Fields are final and
 * set once by the private constructor.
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

public final class ItemCityListLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationCity;

  private ItemCityListLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationCity) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvLocationCity = tvLocationCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attaching is done
    // afterwards by addView when asked.
    View root = inflater.inflate(R.layout.item_city_list_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // tvLocation is searched before tvLocationCity, so with both absent the message names
    // tvLocation.
    missingId: {
      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationCity;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      // Reached only when both texts are found; a root of another type throws ClassCastException
      // here.
      return new ItemCityListLocationBinding((ConstraintLayout) rootView, tvLocation,
          tvLocationCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
