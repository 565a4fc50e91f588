package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * Holds the views of R.layout.pop. Instances come only from bind, so a binding never exists with a
 * view missing.
 */
public final class PopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView local;

  @NonNull
  public final RecyclerView poprecycle;

  private PopBinding(@NonNull LinearLayout rootView, @NonNull TextView local,
      @NonNull RecyclerView poprecycle) {
    this.rootView = rootView;
    this.local = local;
    this.poprecycle = poprecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.pop}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate the layout.
   * @return A new instance of the binding class.
   * @throws NullPointerException if there are any missing required views.
   */
  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code R.layout.pop}.
   *
   * @param inflater       The LayoutInflater object that can be used to inflate the layout.
   * @param parent         The ViewGroup to which the new View will be added.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   * @return The new binding of an inflated layout.
   * @throws NullPointerException if there are any missing required views.
   */
  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the result as the layout root rather than the parent, which bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop, parent, false);
    // With a null parent and a true flag, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the XML-inflated layout for {@link PopBinding} to a newly inflated View hierarchy.
   * @param rootView The view inflated from {@code R.layout.pop}.
   * @return The new binding of an inflated layout.
   * @throws NullPointerException if there are any missing required views.
   */
  @NonNull
  public static PopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup skips the return and reaches the throw, with id naming the view not found.
    // If both are missing, only R.id.local is reported.
    missingId: {
      id = R.id.local;
      TextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.poprecycle;
      RecyclerView poprecycle = ViewBindings.findChildViewById(rootView, id);
      if (poprecycle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopBinding((LinearLayout) rootView, local, poprecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
