/*
 * Holds typed references to the views of fragment_map, rooted in a RelativeLayout, where some
 * views are required and others, the @Nullable fields, may be absent. bind looks up every id in
 * field order. Only the required lookups (header, linearlayout, setting, test and title) can end
 * the search and raise the missing-view exception; optional views are stored as null when not
 * found. Callers must null-check the optional fields before using them.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.tencent.smtt.sdk.WebView;

/**
 * A view binding object for fragment_map.xml.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final TextView city;

  @Nullable
  public final TextView country;

  @NonNull
  public final IncludeHeaderBinding header;

  @Nullable
  public final ImageView ivBulletin;

  @Nullable
  public final ImageView ivDetail;

  @Nullable
  public final ImageView ivRank;

  @Nullable
  public final ImageView ivTime;

  @NonNull
  public final View linearlayout;

  @Nullable
  public final LinearLayout llMenu;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final WebView test;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private; only bind calls it, passing null for optional views it did not find.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView, @Nullable TextView city,
      @Nullable TextView country, @NonNull IncludeHeaderBinding header,
      @Nullable ImageView ivBulletin, @Nullable ImageView ivDetail, @Nullable ImageView ivRank,
      @Nullable ImageView ivTime, @NonNull View linearlayout, @Nullable LinearLayout llMenu,
      @NonNull ImageView setting, @NonNull WebView test, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.city = city;
    this.country = country;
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
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; with attachToParent true the root is
    // added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // Only the required lookups assign id before a possible break, so the exception can name only
    // a required view.
    missingId: {
      // city, country, the ivXxx icons and llMenu are optional in this layout
      TextView city = ViewBindings.findChildViewById(rootView, R.id.city);

      // Optional lookups pass the id directly and leave id untouched, so a null here neither
      // breaks nor changes the error message.
      TextView country = ViewBindings.findChildViewById(rootView, R.id.country);

      View header;
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header gets its own binding, and this runs before any later lookup.
      IncludeHeaderBinding binding_header = IncludeHeaderBinding.bind(header);

      ImageView ivBulletin = ViewBindings.findChildViewById(rootView, R.id.ivBulletin);

      ImageView ivDetail = ViewBindings.findChildViewById(rootView, R.id.ivDetail);

      ImageView ivRank = ViewBindings.findChildViewById(rootView, R.id.ivRank);

      ImageView ivTime = ViewBindings.findChildViewById(rootView, R.id.ivTime);

      id = R.id.linearlayout;
      View linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, R.id.llMenu);

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.test;
      // The generic lookup is cast to WebView, so a view with this id of another class throws
      // ClassCastException here.
      WebView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Optional views are passed in as found, possibly null; every required one is non-null at
      // this point.
      return new FragmentMapBinding((RelativeLayout) rootView, city, country, binding_header,
          ivBulletin, ivDetail, ivRank, ivTime, linearlayout, llMenu, setting, test, title);
    }
    // For example, if city, country and the four icon views are all absent but header is present,
    // a missing linearlayout makes id R.id.linearlayout. The message then names linearlayout, and
    // the absent optional views cause no error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
