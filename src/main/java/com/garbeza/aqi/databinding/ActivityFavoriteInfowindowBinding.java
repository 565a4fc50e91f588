/*
 * Wraps the activity_favorite_infowindow layout, a LinearLayout root holding one required TextView
 * with id site_name, in a binding; inflate builds the tree, and bind finds that view and builds
 * the object.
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

public final class ActivityFavoriteInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteName;

  private ActivityFavoriteInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView siteName) {
    this.rootView = rootView;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because LayoutInflater would otherwise return parent
    // and bind would search the wrong tree; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_favorite_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteInfowindowBinding bind(@NonNull View rootView) {
    TextView siteName = ViewBindings.findChildViewById(rootView, R.id.site_name);
    // With a single view no labeled block is needed, and the resource name of site_name goes
    // straight into the exception message.
    if (siteName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.site_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityFavoriteInfowindowBinding((LinearLayout) rootView, siteName);
  }
}
