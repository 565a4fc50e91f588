/*
 * Wraps the header layout, whose root is itself a HeaderView, so no child lookups are needed. bind
 * casts the given view and passes it twice to the constructor, so getRoot and header return the
 * same object.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.HeaderView;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final HeaderView rootView;

  @NonNull
  public final HeaderView header;

  private IncludeHeaderBinding(@NonNull HeaderView rootView, @NonNull HeaderView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public HeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // Explicit check, because nothing else here touches rootView before the cast and a null would
    // otherwise slip through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    HeaderView header = (HeaderView) rootView;

    return new IncludeHeaderBinding((HeaderView) rootView, header);
  }
}
