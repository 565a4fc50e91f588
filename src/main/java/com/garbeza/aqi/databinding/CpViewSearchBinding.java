/*
 * Wraps the cp_view_search layout, exposing the et_search input field and the iv_search_clear
 * image next to the root. inflate creates the tree and delegates to bind, which resolves the two
 * views in turn and throws a NullPointerException carrying the resource name of the first one it
 * cannot find.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class CpViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchClear;

  private CpViewSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchClear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is used for layout params, and addView
    // attaches only on request.
    View root = inflater.inflate(R.layout.cp_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      // Lookup order decides the report: with both views absent, the message names et_search,
      // since the search stops at the first failure.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new CpViewSearchBinding((LinearLayout) rootView, etSearch, ivSearchClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
