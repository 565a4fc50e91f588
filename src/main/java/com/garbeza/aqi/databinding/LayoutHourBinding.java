/*
 * Binds the three child views of layout_hour, a PtrClassicFrameLayout, a RecyclerView and a
 * TextView, under a RelativeLayout root. Callers use inflate to create and bind in one step, or
 * call bind on an existing tree. Both paths end in the same lookup sequence in bind, so a binding
 * object exists only when all three views were found. getRoot returns the RelativeLayout root.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A view binding for the layout_hour.xml layout file.
 */
public final class LayoutHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrame;

  @NonNull
  public final RecyclerView site;

  @NonNull
  public final TextView time;

  private LayoutHourBinding(
        @NonNull RelativeLayout rootView,
        @NonNull PtrClassicFrameLayout ptrClassicFrame,
        @NonNull RecyclerView site,
        @NonNull TextView time) {
      this.rootView = rootView;
      this.ptrClassicFrame = ptrClassicFrame;
      this.site = site;
      this.time = time;
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order ptrClassicFrame, site, time; if site and time are both absent, the
    // exception names site.
    missingId: {
      id = R.id.ptr_classic_frame;
      PtrClassicFrameLayout ptrClassicFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrame == null) {
        break missingId;
      }

      id = R.id.site;
      RecyclerView site = ViewBindings.findChildViewById(rootView, id);
      if (site == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LayoutHourBinding((RelativeLayout) rootView, ptrClassicFrame, site, time);
    }
    // Resolving the name needs the root's Resources; the NullPointerException carries that name so
    // the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
