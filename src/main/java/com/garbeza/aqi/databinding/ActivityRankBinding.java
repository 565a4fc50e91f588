/*
 * Binds the rank screen layout to a Material TabLayout and a ViewPager2 under a LinearLayout root.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, and
 * hand the root to bind. bind looks up the two children by id and throws with the first missing
 * view's resource name, so a returned binding always holds both.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garbeza.aqi.R;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabDetail;

  @NonNull
  public final ViewPager2 vpDetail;

  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabDetail,
      @NonNull ViewPager2 vpDetail) {
    this.rootView = rootView;
    this.tabDetail = tabDetail;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so bind receives the layout root. A non-null parent
    // is required when it is true.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup that failed. If tabDetail exists but vpDetail does not, the message
    // names vpDetail.
    missingId: {
      id = R.id.tabDetail;
      TabLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.vpDetail;
      ViewPager2 vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityRankBinding((LinearLayout) rootView, tabDetail, vpDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
