/*
 * Binds the item_city_search layout, whose root is a ConstraintLayout holding one required
 * TextView. inflate always inflates without attaching and, if asked, adds the view to parent
 * itself before calling bind. bind looks up tvCityName and throws if it is absent.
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

public final class ItemCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCityName;

  private ItemCitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The assignment inside the argument records the id, so the exception after the block can
      // name it. The root is cast to ConstraintLayout only after this lookup succeeds.
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id = R.id.tvCityName);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCitySearchBinding((ConstraintLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
