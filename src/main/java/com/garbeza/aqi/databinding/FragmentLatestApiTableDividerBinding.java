/*
 * Wraps fragment_latest_api_table_divider, a layout with no id'd children, so the binding holds
 * only its root View. inflate creates the view and hands it to bind, which rejects null and wraps
 * it.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbeza.aqi.R;

/**
 * A view binding object for fragment_latest_api_table_divider.xml.
 */
public final class FragmentLatestApiTableDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentLatestApiTableDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestApiTableDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestApiTableDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root, not the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_latest_api_table_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestApiTableDividerBinding bind(@NonNull View rootView) {
    // With no child views to check, null is the only failure; the message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLatestApiTableDividerBinding(rootView);
  }
}
