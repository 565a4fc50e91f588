/*
 * Binds the fragment_nearby_list_item layout, whose RelativeLayout root holds one required
 * ImageView with id pic. inflate builds the views and calls bind, which returns a binding only if
 * pic is found and otherwise throws a NullPointerException naming the id.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class FragmentNearbyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed; set once by the constructor.
   */
  @NonNull
  public final ImageView pic;

  private FragmentNearbyListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.pic = pic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_nearby_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.pic when the error code below runs.
    missingId: {
      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new FragmentNearbyListItemBinding((RelativeLayout) rootView, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
