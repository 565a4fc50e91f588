/*
 * Binds the activity_main layout: a RelativeLayout root containing a FrameLayout held in
 * fragments, a RadioGroup held in tabs, and three RadioButtons. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds the five children in order and returns a
 * binding only when all exist, otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragments;

  @NonNull
  public final RadioButton tabHomeBtn;

  @NonNull
  public final RadioButton tabMapBtn;

  @NonNull
  public final RadioButton tabRankBtn;

  @NonNull
  public final RadioGroup tabs;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragments,
      @NonNull RadioButton tabHomeBtn, @NonNull RadioButton tabMapBtn,
      @NonNull RadioButton tabRankBtn, @NonNull RadioGroup tabs) {
    this.rootView = rootView;
    this.fragments = fragments;
    this.tabHomeBtn = tabHomeBtn;
    this.tabMapBtn = tabMapBtn;
    this.tabRankBtn = tabRankBtn;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root rather than parent; addView
    // attaches it afterwards when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block carries the missing id to
    // the exception below.
    missingId: {
      id = R.id.fragments;
      FrameLayout fragments = ViewBindings.findChildViewById(rootView, id);
      if (fragments == null) {
        break missingId;
      }

      // Each RadioButton is searched from the root, not from tabs, so bind does not check that the
      // buttons sit inside that RadioGroup.
      id = R.id.tab_home_btn;
      RadioButton tabHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeBtn == null) {
        break missingId;
      }

      id = R.id.tab_map_btn;
      RadioButton tabMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabMapBtn == null) {
        break missingId;
      }

      id = R.id.tab_rank_btn;
      RadioButton tabRankBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabRankBtn == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, fragments, tabHomeBtn, tabMapBtn,
          tabRankBtn, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
