/*
 * Binds view_ptr_header by inflating its content straight into a parent the caller supplies. That
 * parent is then used as the binding's root, and one required TextView is found beneath it.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

import java.util.Objects;

public final class ViewPtrHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView text;

  private ViewPtrHeaderBinding(@NonNull View rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPtrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent. That is why bind runs on parent,
    // and why no attach flag is offered.
    inflater.inflate(R.layout.view_ptr_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPtrHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is kept uncast because it is whatever parent the caller passed in.
      return new ViewPtrHeaderBinding(rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
