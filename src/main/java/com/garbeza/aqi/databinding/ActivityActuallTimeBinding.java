/*
 * Wraps the view tree of the activity_actuall_time layout in an object holding typed references to
 * its root ConstraintLayout and five child views. Either inflate overload builds the tree and
 * hands it to bind, which looks up each child by id once, so callers read the public final fields
 * instead of searching the tree again. If any required child is absent, bind throws rather than
 * returning a partly filled object.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garbeza.aqi.R;

public final class ActivityActuallTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final ViewPager2 vpDetail;

  private ActivityActuallTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabDetail, @NonNull Toolbar toolbar, @NonNull TextView tvRankTitle,
      @NonNull ViewPager2 vpDetail) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabDetail = tabDetail;
    this.toolbar = toolbar;
    this.tvRankTitle = tvRankTitle;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActuallTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the new root detached, for the caller to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActuallTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below attaches instead, so bind
    // receives the layout root in both cases; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_actuall_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActuallTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor, with id still set
    // to the failing entry; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabDetail;
      TabLayout tabDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRankTitle;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.vpDetail;
      ViewPager2 vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      return new ActivityActuallTimeBinding((ConstraintLayout) rootView, ivBack, tabDetail, toolbar,
          tvRankTitle, vpDetail);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
