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
 * Holds the views of R.layout.poprecycle. container and rootView are the same LinearLayout object.
 */
public final class PoprecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  private PoprecycleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.poprecycle}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate the layout.
   * @return A new instance of the binding class.
   * @throws NullPointerException if there are any missing required views.
   */
  @NonNull
  public static PoprecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.poprecycle}.
   *
   * @param inflater       The LayoutInflater object that can be used to inflate the layout.
   * @param parent         The ViewGroup to which the new View will be added.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * @return The new binding of an inflated layout.
   * @throws NullPointerException if there are any missing required views.
   */
  @NonNull
  public static PoprecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind casts. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.poprecycle, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the XML-inflated layout for {@link PoprecycleBinding} to a newly inflated View hierarchy.
   * @param rootView The view inflated from {@code R.layout.poprecycle}.
   * @return The new binding of an inflated layout.
   * @throws NullPointerException if there are any missing required views.
   */
  @NonNull
  public static PoprecycleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is taken by cast rather than looked up, because the child search does not
      // match the root. A root of another type throws ClassCastException here, before any ID
      // check.
      LinearLayout container = (LinearLayout) rootView;

      // This is the only lookup that can fail, so the only missing-view error bind can raise names
      // R.id.name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new PoprecycleBinding((LinearLayout) rootView, container, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
