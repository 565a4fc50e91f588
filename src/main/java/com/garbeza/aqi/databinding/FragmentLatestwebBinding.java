/*
 * Holds typed references to the views of the fragment_latestweb layout, rooted in a
 * RelativeLayout: an included header kept as its own binding, a WebView, a menu container and
 * several image views. inflate creates the layout and passes the root to bind. bind finds every
 * child by id in field order, wraps the header through IncludeHeaderBinding.bind, and throws
 * naming the first id it cannot find. Every view is required and every field is final.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.tencent.smtt.sdk.WebView;

/**
 * A view binding object for fragment_latestweb.xml.
 */
public final class FragmentLatestwebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeHeaderBinding header;

  @NonNull
  public final ImageView ivBulletin;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, whatever kind of
   * view the layout holds.
   */
  @NonNull
  public final View linearlayout;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final WebView test;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentLatestwebBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeHeaderBinding header, @NonNull ImageView ivBulletin,
      @NonNull ImageView ivDetail, @NonNull ImageView ivRank, @NonNull ImageView ivTime,
      @NonNull View linearlayout, @NonNull LinearLayout llMenu, @NonNull ImageView setting,
      @NonNull WebView test, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.header = header;
    this.ivBulletin = ivBulletin;
    this.ivDetail = ivDetail;
    this.ivRank = ivRank;
    this.ivTime = ivTime;
    this.linearlayout = linearlayout;
    this.llMenu = llMenu;
    this.setting = setting;
    this.test = test;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestwebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; attaching happens via addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_latestweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestwebBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after the block with id set to the lookup just made, so the exception names
    // the view that was missing.
    missingId: {
      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything IncludeHeaderBinding.bind throws stops bind
      // before ivBulletin is looked up.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      id = R.id.ivBulletin;
      ImageView ivBulletin = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletin == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      View linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.test;
      // The generic lookup is cast to the declared WebView type, so a view with this id of another
      // class fails here with ClassCastException.
      WebView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentLatestwebBinding((RelativeLayout) rootView, binding_header, ivBulletin,
          ivDetail, ivRank, ivTime, linearlayout, llMenu, setting, test, title);
    }
    // For example, with every view present except setting, id is R.id.setting, and the message
    // ends with that id's resource name; test and title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
