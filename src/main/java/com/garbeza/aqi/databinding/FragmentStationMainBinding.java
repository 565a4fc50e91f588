/*
 * Binds the station screen layout, R.layout.fragment_station_main, to one final field per child
 * view so callers reach each view directly instead of searching for it. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up every child by id in a fixed
 * order and only then calls the private constructor. The object cannot be built with a view
 * missing: the first id not found is named in a NullPointerException. Every field is assigned once
 * in the constructor and never changes.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * Holds the twenty-three child views of the layout plus its root; an instance exists only after
 * bind has found each of them non-null.
 */
public final class FragmentStationMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clSelected;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView districtcountry;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llCommonRank;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView rank;

  @NonNull
  public final RecyclerView rcyCity;

  @NonNull
  public final TextView stationtype;

  @NonNull
  public final TextView tvCommonRank;

  @NonNull
  public final TextView tvCommonRate;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateProvince;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that each
   * argument passed here was already checked for null.
   */
  private FragmentStationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSelected,
      @NonNull TextView district, @NonNull TextView districtcountry, @NonNull ImageView ivCommon,
      @NonNull ImageView ivRate, @NonNull ImageView ivSelected, @NonNull LinearLayout llCommonRank,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSelected,
      @NonNull LinearLayout llTop, @NonNull TextView mTvTime, @NonNull TextView province,
      @NonNull TextView rank, @NonNull RecyclerView rcyCity, @NonNull TextView stationtype,
      @NonNull TextView tvCommonRank, @NonNull TextView tvCommonRate, @NonNull TextView tvRank,
      @NonNull TextView tvRate, @NonNull TextView tvRateProvince, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clSelected = clSelected;
    this.district = district;
    this.districtcountry = districtcountry;
    this.ivCommon = ivCommon;
    this.ivRate = ivRate;
    this.ivSelected = ivSelected;
    this.llCommonRank = llCommonRank;
    this.llContainer = llContainer;
    this.llSelected = llSelected;
    this.llTop = llTop;
    this.mTvTime = mTvTime;
    this.province = province;
    this.rank = rank;
    this.rcyCity = rcyCity;
    this.stationtype = stationtype;
    this.tvCommonRank = tvCommonRank;
    this.tvCommonRate = tvCommonRate;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
    this.tvRateProvince = tvRateProvince;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was handed to bind, so it can be returned from a fragment's
    // onCreateView or added to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentStationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_* attributes get no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attachToRoot true would return the
    // parent instead of the layout root; the root is then added by hand so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_station_main, parent, false);
    if (attachToParent) {
      // A parent is required when attachToParent is true; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id; the order of the steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.cl_content;
      // ViewBindings.findChildViewById searches inside rootView's children, so the root itself is
      // never matched; the result is cast to the declared type, and a view of another type under
      // this id throws ClassCastException.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_selected;
      ConstraintLayout clSelected = ViewBindings.findChildViewById(rootView, id);
      if (clSelected == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.districtcountry;
      TextView districtcountry = ViewBindings.findChildViewById(rootView, id);
      if (districtcountry == null) {
        break missingId;
      }

      id = R.id.ivCommon;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llCommonRank;
      LinearLayout llCommonRank = ViewBindings.findChildViewById(rootView, id);
      if (llCommonRank == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rcy_city;
      // The list view that the screen fills; finding it here only confirms it exists and does not
      // set an adapter or layout manager.
      RecyclerView rcyCity = ViewBindings.findChildViewById(rootView, id);
      if (rcyCity == null) {
        break missingId;
      }

      id = R.id.stationtype;
      TextView stationtype = ViewBindings.findChildViewById(rootView, id);
      if (stationtype == null) {
        break missingId;
      }

      id = R.id.tvCommonRank;
      TextView tvCommonRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRank == null) {
        break missingId;
      }

      id = R.id.tvCommonRate;
      TextView tvCommonRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRate == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_province;
      TextView tvRateProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvRateProvince == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentStationMainBinding((ConstraintLayout) rootView, clContent, clSelected,
          district, districtcountry, ivCommon, ivRate, ivSelected, llCommonRank, llContainer,
          llSelected, llTop, mTvTime, province, rank, rcyCity, stationtype, tvCommonRank,
          tvCommonRate, tvRank, tvRate, tvRateProvince, tvTitle, viewBottom);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
