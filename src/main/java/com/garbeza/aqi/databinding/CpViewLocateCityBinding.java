/*
 * Wraps the cp_view_locate_city layout in a typed holder: inflate builds the view tree and passes
 * it to bind, which finds the layout_locate container and the tv_located_city text view under the
 * root and stores them with it. Either every required view is found and a binding is returned, or
 * bind throws a NullPointerException naming the missing ID.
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

public final class CpViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLocate;

  @NonNull
  public final TextView tvLocatedCity;

  private CpViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocate, @NonNull TextView tvLocatedCity) {
    this.rootView = rootView;
    this.layoutLocate = layoutLocate;
    this.tvLocatedCity = tvLocatedCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewLocateCityBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so leaving the labeled block reports exactly the
    // view that failed.
    int id;
    missingId: {
      id = R.id.layout_locate;
      LinearLayout layoutLocate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView tvLocatedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatedCity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast instead of producing the missing-ID
      // error.
      return new CpViewLocateCityBinding((LinearLayout) rootView, layoutLocate, tvLocatedCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
