/*
 * Gives typed access to the views of fragment_district_city_old, whose LinearLayout root must
 * contain 28 children. These include two RadioGroups, eight RadioButtons, a RecyclerView and a mix
 * of text, image, layout and plain views. The inflate overloads pass the inflated root to bind,
 * which resolves the 28 ids in a fixed order. It either returns a binding with every field set or
 * throws, naming the first id it did not find. Several ids, such as mRgTime, mTvTime, province and
 * rank, also appear in the other bindings, but each binding searches only under its own root.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class FragmentDistrictCityOldBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arraw;

  @NonNull
  public final TextView changetext;

  @NonNull
  public final TextView citylist;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivRankArraw;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llProvinceRank;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final RadioButton mRbFineRate;

  @NonNull
  public final RadioButton mRbMouth;

  @NonNull
  public final RadioButton mRbO3;

  @NonNull
  public final RadioButton mRbPM25;

  @NonNull
  public final RadioButton mRbQuarter;

  @NonNull
  public final RadioButton mRbToday;

  @NonNull
  public final RadioButton mRbYear;

  @NonNull
  public final RadioButton mRbYesterday;

  @NonNull
  public final RecyclerView mRcyDistrict;

  @NonNull
  public final RadioGroup mRgTime;

  /**
   * A second RadioGroup besides mRgTime. This class ties no RadioButton to either group, so which
   * buttons belong to which group comes only from the view hierarchy in the layout.
   */
  @NonNull
  public final RadioGroup mRgType;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView selectedSrc;

  /**
   * Looked up with the type RelativeLayout, so if the layout gives R.id.title to another widget
   * class, bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCommonRank;

  @NonNull
  public final TextView tvProvinceRank;

  /**
   * viewBottom and viewTop are typed as plain View, so a widget of any class with these ids is
   * accepted.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only caller, and it passes all 28 children only after each one has
   * been found non-null.
   */
  private FragmentDistrictCityOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView arraw,
      @NonNull TextView changetext, @NonNull TextView citylist, @NonNull LinearLayout container,
      @NonNull ImageView ivRankArraw, @NonNull LinearLayout linear,
      @NonNull LinearLayout llProvinceRank, @NonNull LinearLayout mLlTop,
      @NonNull RadioButton mRbFineRate, @NonNull RadioButton mRbMouth, @NonNull RadioButton mRbO3,
      @NonNull RadioButton mRbPM25, @NonNull RadioButton mRbQuarter, @NonNull RadioButton mRbToday,
      @NonNull RadioButton mRbYear, @NonNull RadioButton mRbYesterday,
      @NonNull RecyclerView mRcyDistrict, @NonNull RadioGroup mRgTime,
      @NonNull RadioGroup mRgType, @NonNull TextView mTvTime, @NonNull TextView province,
      @NonNull TextView rank, @NonNull ImageView selectedSrc, @NonNull RelativeLayout title,
      @NonNull TextView tvCommonRank, @NonNull TextView tvProvinceRank, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.arraw = arraw;
    this.changetext = changetext;
    this.citylist = citylist;
    this.container = container;
    this.ivRankArraw = ivRankArraw;
    this.linear = linear;
    this.llProvinceRank = llProvinceRank;
    this.mLlTop = mLlTop;
    this.mRbFineRate = mRbFineRate;
    this.mRbMouth = mRbMouth;
    this.mRbO3 = mRbO3;
    this.mRbPM25 = mRbPM25;
    this.mRbQuarter = mRbQuarter;
    this.mRbToday = mRbToday;
    this.mRbYear = mRbYear;
    this.mRbYesterday = mRbYesterday;
    this.mRcyDistrict = mRcyDistrict;
    this.mRgTime = mRgTime;
    this.mRgType = mRgType;
    this.mTvTime = mTvTime;
    this.province = province;
    this.rank = rank;
    this.selectedSrc = selectedSrc;
    this.title = title;
    this.tvCommonRank = tvCommonRank;
    this.tvProvinceRank = tvProvinceRank;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistrictCityOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). With a null parent the inflater cannot build
    // layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictCityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, addView runs after
    // inflation, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_district_city_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root may already be
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictCityOldBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps the last id tried after a break; the
    // exception code reads it to name the missing view.
    int id;
    // Any break missingId jumps past the block to the exception code, while the success path
    // returns from inside it. Example: if the eight lookups from arraw through mLlTop succeed but
    // mRbFineRate is missing, id stays R.id.mRbFineRate and the remaining 19 lookups are skipped.
    missingId: {
      // Each lookup runs findViewById on the children of rootView. If an id appears more than once
      // in the tree, only the first match found is bound.
      id = R.id.arraw;
      ImageView arraw = ViewBindings.findChildViewById(rootView, id);
      if (arraw == null) {
        break missingId;
      }

      id = R.id.changetext;
      TextView changetext = ViewBindings.findChildViewById(rootView, id);
      if (changetext == null) {
        break missingId;
      }

      id = R.id.citylist;
      TextView citylist = ViewBindings.findChildViewById(rootView, id);
      if (citylist == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivRankArraw;
      ImageView ivRankArraw = ViewBindings.findChildViewById(rootView, id);
      if (ivRankArraw == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llProvinceRank;
      LinearLayout llProvinceRank = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceRank == null) {
        break missingId;
      }

      id = R.id.mLlTop;
      LinearLayout mLlTop = ViewBindings.findChildViewById(rootView, id);
      if (mLlTop == null) {
        break missingId;
      }

      id = R.id.mRbFineRate;
      RadioButton mRbFineRate = ViewBindings.findChildViewById(rootView, id);
      if (mRbFineRate == null) {
        break missingId;
      }

      id = R.id.mRbMouth;
      RadioButton mRbMouth = ViewBindings.findChildViewById(rootView, id);
      if (mRbMouth == null) {
        break missingId;
      }

      id = R.id.mRbO3;
      RadioButton mRbO3 = ViewBindings.findChildViewById(rootView, id);
      if (mRbO3 == null) {
        break missingId;
      }

      id = R.id.mRbPM25;
      RadioButton mRbPM25 = ViewBindings.findChildViewById(rootView, id);
      if (mRbPM25 == null) {
        break missingId;
      }

      id = R.id.mRbQuarter;
      RadioButton mRbQuarter = ViewBindings.findChildViewById(rootView, id);
      if (mRbQuarter == null) {
        break missingId;
      }

      id = R.id.mRbToday;
      RadioButton mRbToday = ViewBindings.findChildViewById(rootView, id);
      if (mRbToday == null) {
        break missingId;
      }

      id = R.id.mRbYear;
      RadioButton mRbYear = ViewBindings.findChildViewById(rootView, id);
      if (mRbYear == null) {
        break missingId;
      }

      id = R.id.mRbYesterday;
      RadioButton mRbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (mRbYesterday == null) {
        break missingId;
      }

      // The only RecyclerView in this layout; this class sets no adapter or layout manager on it.
      id = R.id.mRcyDistrict;
      RecyclerView mRcyDistrict = ViewBindings.findChildViewById(rootView, id);
      if (mRcyDistrict == null) {
        break missingId;
      }

      id = R.id.mRgTime;
      RadioGroup mRgTime = ViewBindings.findChildViewById(rootView, id);
      if (mRgTime == null) {
        break missingId;
      }

      id = R.id.mRgType;
      RadioGroup mRgType = ViewBindings.findChildViewById(rootView, id);
      if (mRgType == null) {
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

      id = R.id.selected_src;
      ImageView selectedSrc = ViewBindings.findChildViewById(rootView, id);
      if (selectedSrc == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCommonRank;
      TextView tvCommonRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRank == null) {
        break missingId;
      }

      id = R.id.tvProvinceRank;
      TextView tvProvinceRank = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceRank == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all 28 children were found.
      return new FragmentDistrictCityOldBinding((LinearLayout) rootView, arraw, changetext,
          citylist, container, ivRankArraw, linear, llProvinceRank, mLlTop, mRbFineRate, mRbMouth,
          mRbO3, mRbPM25, mRbQuarter, mRbToday, mRbYear, mRbYesterday, mRcyDistrict, mRgTime,
          mRgType, mTvTime, province, rank, selectedSrc, title, tvCommonRank, tvProvinceRank,
          viewBottom, viewTop);
    }
    // For example, when arraw is absent the message reads "Missing required view with ID:
    // com.garbeza.aqi:id/arraw".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
