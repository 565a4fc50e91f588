/*
 * Binds the fragment_rank_realtime layout: a PtrClassicFrameLayout, a RecyclerView, a
 * CommonTabLayout and a TextView with id time, all under a RelativeLayout root. Both inflate
 * overloads end in bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one missing, so a returned binding never holds a null field.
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

import com.flyco.tablayout.CommonTabLayout;
import com.garbeza.aqi.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentRankRealtimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigning a different view class found under ptr_classic_frame throws ClassCastException in
   * bind.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrClassicFrame;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentRankRealtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull PtrClassicFrameLayout ptrClassicFrame, @NonNull RecyclerView recyclerview,
      @NonNull CommonTabLayout tabs, @NonNull TextView time) {
    this.rootView = rootView;
    this.ptrClassicFrame = ptrClassicFrame;
    this.recyclerview = recyclerview;
    this.tabs = tabs;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach flag is handled on the next line.
    View root = inflater.inflate(R.layout.fragment_rank_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankRealtimeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still names the view that was not found.
    int id;
    // Breaking out skips the return below. For example, a missing recyclerview leaves id as
    // R.id.recyclerview, and tabs and time are never searched.
    missingId: {
      id = R.id.ptr_classic_frame;
      PtrClassicFrameLayout ptrClassicFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicFrame == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tabs;
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentRankRealtimeBinding((RelativeLayout) rootView, ptrClassicFrame,
          recyclerview, tabs, time);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
