/*
 * Holds typed references to the 27 required child views of R.layout.fragment_district_country_old,
 * plus its LinearLayout root. The flow matches the other bindings: inflate creates the layout,
 * optionally adds it to a parent and calls bind. bind looks up each child by id in a fixed order
 * and breaks out on the first one that is absent. Only when all are present does it cast the root
 * and pass the views to the private constructor. The instance holds no state beyond these final
 * references.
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

public final class FragmentDistrictCountryOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names follow the layout ids as written; only snake-case ids such as selected_src are
   * turned into camel case.
   */
  @NonNull
  public final ImageView arraw;

  @NonNull
  public final TextView changetext;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView citylist;

  /**
   * Typed as LinearLayout, so the view with id container must be a LinearLayout or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linear;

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

  /**
   * Only the RecyclerView reference is held here; adapter and layout manager are left for the
   * caller to set.
   */
  @NonNull
  public final RecyclerView mRcyDistrict;

  /**
   * The class holds two RadioGroups, mRgTime and mRgType, each bound separately by id.
   */
  @NonNull
  public final RadioGroup mRgTime;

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
   * Typed as RelativeLayout, so a view with id title of any other class breaks the cast in bind.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCommonRank;

  @NonNull
  public final TextView tvProvinceRank;

  /**
   * Declared as plain View, so any view class with id viewBottom satisfies the lookup; the same
   * holds for viewTop.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * The arguments come in the same alphabetical id order that bind uses for its lookups, with the
   * root first.
   */
  private FragmentDistrictCountryOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arraw, @NonNull TextView changetext, @NonNull TextView city,
      @NonNull TextView citylist, @NonNull LinearLayout container, @NonNull LinearLayout linear,
      @NonNull LinearLayout mLlTop, @NonNull RadioButton mRbFineRate, @NonNull RadioButton mRbMouth,
      @NonNull RadioButton mRbO3, @NonNull RadioButton mRbPM25, @NonNull RadioButton mRbQuarter,
      @NonNull RadioButton mRbToday, @NonNull RadioButton mRbYear, @NonNull RadioButton mRbYesterday,
      @NonNull RecyclerView mRcyDistrict, @NonNull RadioGroup mRgTime, @NonNull RadioGroup mRgType,
      @NonNull TextView mTvTime, @NonNull TextView province, @NonNull TextView rank,
      @NonNull ImageView selectedSrc, @NonNull RelativeLayout title, @NonNull TextView tvCommonRank,
      @NonNull TextView tvProvinceRank, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.arraw = arraw;
    this.changetext = changetext;
    this.city = city;
    this.citylist = citylist;
    this.container = container;
    this.linear = linear;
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
    // Returns the LinearLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentDistrictCountryOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistrictCountryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false yields layout params matched to the
    // parent while still returning the layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_district_country_old, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistrictCountryOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in alphabetical id order, so when several views are absent the message names the
    // earliest one. For example, with both rank and title missing it reports rank, since rank is
    // looked up before title.
    missingId: {
      id = R.id.arraw;
      // findChildViewById searches below rootView and casts the result to the declared type, so an
      // id that is present on the wrong class fails here with a ClassCastException.
      ImageView arraw = ViewBindings.findChildViewById(rootView, id);
      if (arraw == null) {
        break missingId;
      }

      id = R.id.changetext;
      TextView changetext = ViewBindings.findChildViewById(rootView, id);
      if (changetext == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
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

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      // The id is selected_src, while the local and the field use the camel-case name selectedSrc.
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
      // A plain View local accepts whatever class the layout declares for this id, so only a
      // missing view can stop the lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The only successful exit; it requires the layout root to be a LinearLayout, and it is
      // reached only after all 27 lookups return non-null.
      return new FragmentDistrictCountryOldBinding((LinearLayout) rootView, arraw, changetext, city,
          citylist, container, linear, mLlTop, mRbFineRate, mRbMouth, mRbO3, mRbPM25, mRbQuarter,
          mRbToday, mRbYear, mRbYesterday, mRcyDistrict, mRgTime, mRgType, mTvTime, province, rank,
          selectedSrc, title, tvCommonRank, tvProvinceRank, viewBottom, viewTop);
    }
    // getResourceName turns the failed id into a readable name such as
    // "com.garbeza.aqi:id/tvProvinceRank". An id unknown to these resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure becomes a NullPointerException whose message names the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
