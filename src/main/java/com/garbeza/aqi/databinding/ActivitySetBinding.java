/*
 * Binds the settings layout, a LinearLayout root holding one FrameLayout with the id setfragment.
 * The inflate overloads inflate without attaching, add the root to the parent on request, then
 * call bind, which returns a binding or throws if that FrameLayout is missing.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout setfragment;

  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout setfragment) {
    this.rootView = rootView;
    this.setfragment = setfragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to false keeps the returned view the layout root. Attaching with a null
    // parent is not possible.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
      // There is only one required view, so the lookup and the error path sit inline instead of in
      // a labeled block.
      FrameLayout setfragment = ViewBindings.findChildViewById(rootView, R.id.setfragment);
      if (setfragment == null) {
          // The message carries the view's package:type/name form. getResourceName throws
          // Resources.NotFoundException if the id is unknown.
          String missingId = rootView.getResources().getResourceName(R.id.setfragment);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySetBinding((LinearLayout) rootView, setfragment);
  }
}
