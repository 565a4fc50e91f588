/*
 * Holds typed references to the views of the fragment_country_main layout, so callers reach each
 * widget through a field instead of looking it up by id. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind is the one place that resolves the ids, in
 * a fixed order, and it is the only caller of the private constructor. It either returns a binding
 * with every field set or throws before any binding exists, so callers never get a partly filled
 * one.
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

public final class FragmentCountryMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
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
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null before calling it.
   */
  private FragmentCountryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSelected,
      @NonNull TextView district, @NonNull TextView districtcountry, @NonNull ImageView ivCommon,
      @NonNull ImageView ivRate, @NonNull ImageView ivSelected, @NonNull LinearLayout llCommonRank,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llSelected,
      @NonNull LinearLayout llTop, @NonNull TextView mTvTime, @NonNull TextView province,
      @NonNull TextView rank, @NonNull RecyclerView rcyCity, @NonNull TextView tvCommonRank,
      @NonNull TextView tvCommonRate, @NonNull TextView tvRank, @NonNull TextView tvRate,
      @NonNull TextView tvRateProvince, @NonNull TextView tvTitle, @NonNull View viewBottom) {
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
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent the inflater has no container
   * from which to build the root's layout params.
   */
  @NonNull
  public static FragmentCountryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false for attach to the inflater, so the root still gets layout params built
   * from parent but is not added yet. When attachToParent is true this method then calls addView
   * itself. A true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentCountryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves the ids one at a time in the order below and stops at the first one that is absent.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
   * returns null when nothing matches.
   */
  @NonNull
  public static FragmentCountryMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last id tried when a break
    // leaves the block.
    int id;
    // The labeled block works as a forward jump: any break missingId skips straight to the
    // exception code after the block, while the success path returns from inside it. Example: if
    // cl_content and cl_selected resolve but district does not, id stays R.id.district, the
    // remaining 19 lookups never run, and the message names district.
    missingId: {
      id = R.id.cl_content;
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
      RecyclerView rcyCity = ViewBindings.findChildViewById(rootView, id);
      if (rcyCity == null) {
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
      // Typed as plain View, so a widget of any class with this id passes. The typed lookups above
      // would instead throw ClassCastException if their id belonged to a different widget class.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentCountryMainBinding((ConstraintLayout) rootView, clContent, clSelected,
          district, districtcountry, ivCommon, ivRate, ivSelected, llCommonRank, llContainer,
          llSelected, llTop, mTvTime, province, rank, rcyCity, tvCommonRank, tvCommonRate, tvRank,
          tvRate, tvRateProvince, tvTitle, viewBottom);
    }
    // For example, when cl_content is absent the message reads "Missing required view with ID:
    // com.garbeza.aqi:id/cl_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
