/*
 * Binds layout_toast_tip, a FrameLayout root holding one TextView. bind uses the root itself as
 * myToast and looks up only tv_toast, so a missing tv_toast is the only missing-view failure.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * A view binding for the layout_toast_tip.xml layout file.
 */
public final class LayoutToastTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout object as rootView, taken from the root in bind.
   */
  @NonNull
  public final FrameLayout myToast;

  @NonNull
  public final TextView tvToast;

  private LayoutToastTipBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout myToast,
        @NonNull TextView tvToast) {
      this.rootView = rootView;
      this.myToast = myToast;
      this.tvToast = tvToast;
    }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastTipBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // There is no lookup for myToast, so only tv_toast can fail; a root that is not a
      // FrameLayout throws ClassCastException here, before any lookup.
      FrameLayout myToast = (FrameLayout) rootView;

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new LayoutToastTipBinding((FrameLayout) rootView, myToast, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
