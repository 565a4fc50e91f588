/*
 * Wraps the activity_add_city2 layout, whose root is itself the only bound view: bind looks up no
 * children and simply casts the root, so getRoot and activityAddCity2 return the same
 * RelativeLayout.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbeza.aqi.R;

public final class ActivityAddCity2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAddCity2;

  private ActivityAddCity2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAddCity2) {
    this.rootView = rootView;
    this.activityAddCity2 = activityAddCity2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_city2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCity2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout activityAddCity2 = (RelativeLayout) rootView;

    return new ActivityAddCity2Binding((RelativeLayout) rootView, activityAddCity2);
  }
}
