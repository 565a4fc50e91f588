/*
 * Binds the item_main_city_list layout, which has a ConstraintLayout root and two required
 * TextViews, tvCityLetter and tvMainCityName. inflate hands the inflated root to bind, which looks
 * up both views in turn. It constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view not found.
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

public final class ItemMainCityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCityLetter;

  @NonNull
  public final TextView tvMainCityName;

  private ItemMainCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCityLetter, @NonNull TextView tvMainCityName) {
    this.rootView = rootView;
    this.tvCityLetter = tvCityLetter;
    this.tvMainCityName = tvMainCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflater layout parameters without attaching. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_main_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView tvCityLetter = ViewBindings.findChildViewById(rootView, id = R.id.tvCityLetter);
      if (tvCityLetter == null) {
        break missingId;
      }

      // Reached only when tvCityLetter was found. If this lookup fails, id now holds
      // R.id.tvMainCityName, so that is the name reported.
      TextView tvMainCityName = ViewBindings.findChildViewById(rootView, id = R.id.tvMainCityName);
      if (tvMainCityName == null) {
        break missingId;
      }

      return new ItemMainCityListBinding((ConstraintLayout) rootView, tvCityLetter, tvMainCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
