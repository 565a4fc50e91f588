/*
 * Holds the root ConstraintLayout of fragment_composition_main and a final field for each of 23
 * child views, so callers use fields instead of looking views up by id. inflate builds the tree
 * from the layout and always hands it to bind. bind looks up every child by id in a fixed order
 * and throws NullPointerException naming the first id it cannot find. Only a fully resolved set of
 * views reaches the private constructor, so every field of a returned binding is non-null. getRoot
 * exposes the root for adding the tree to a screen.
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
 * The class is final and has only a private constructor, so the static inflate and bind methods
 * are the only way to obtain an instance.
 */
public final class FragmentCompositionMainBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot; its declared type is also the
   * reason bind casts rootView to ConstraintLayout.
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

  private FragmentCompositionMainBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentCompositionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentCompositionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attachToRoot stays
    // false. With true, LayoutInflater would return the parent instead of the inflated root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_composition_main, parent, false);
    if (attachToParent) {
      // The root is attached by hand here so that root still refers to the inflated view when it
      // is handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException. ViewBindings.findChildViewById searches the views below rootView for each
   * id.
   */
  @NonNull
  public static FragmentCompositionMainBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    // Every lookup stores its id before searching. For example, if cl_content is found but
    // cl_selected is not, id holds R.id.cl_selected when the block is left.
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

      // This is reached only if all 23 lookups returned a view.
      return new FragmentCompositionMainBinding((ConstraintLayout) rootView, clContent, clSelected,
          district, districtcountry, ivCommon, ivRate, ivSelected, llCommonRank, llContainer,
          llSelected, llTop, mTvTime, province, rank, rcyCity, stationtype, tvCommonRank,
          tvCommonRate, tvRank, tvRate, tvRateProvince, tvTitle, viewBottom);
    }
    // getResourceName gives the full package:type/entry name of the id, for example a name ending
    // in id/cl_selected, which makes the error easier to trace than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
