/*
 * Binds the item_city_rank layout to typed fields, so callers reach its text views without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up ten required TextViews by id in a fixed order and builds the binding only if all are
 * found. The root ConstraintLayout is kept both privately, for getRoot, and in the public listitem
 * field.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class ItemCityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listitem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentRank;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvK;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvPm10;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRate;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field holds
   * a view that bind found or the root itself.
   */
  private ItemCityRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listitem, @NonNull TextView tvCity,
      @NonNull TextView tvCommentRank, @NonNull TextView tvCountry, @NonNull TextView tvK,
      @NonNull TextView tvNo2, @NonNull TextView tvO3, @NonNull TextView tvPm,
      @NonNull TextView tvPm10, @NonNull TextView tvRank, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.listitem = listitem;
    this.tvCity = tvCity;
    this.tvCommentRank = tvCommentRank;
    this.tvCountry = tvCountry;
    this.tvK = tvK;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm = tvPm;
    this.tvPm10 = tvPm10;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build layout
    // parameters, while attaching is done separately below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_city_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // listitem is the root view itself, so it needs no lookup and no null check. A root that is
      // not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout listitem = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if tv_country is absent, the lookups stop there and tv_k and later ids are
      // never searched. The exception then names tv_country.
      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment_rank;
      TextView tvCommentRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRank == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_k;
      TextView tvK = ViewBindings.findChildViewById(rootView, id);
      if (tvK == null) {
        break missingId;
      }

      id = R.id.tv_no2;
      TextView tvNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNo2 == null) {
        break missingId;
      }

      id = R.id.tv_o3;
      TextView tvO3 = ViewBindings.findChildViewById(rootView, id);
      if (tvO3 == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_pm10;
      TextView tvPm10 = ViewBindings.findChildViewById(rootView, id);
      if (tvPm10 == null) {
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

      return new ItemCityRankBinding((ConstraintLayout) rootView, listitem, tvCity, tvCommentRank,
          tvCountry, tvK, tvNo2, tvO3, tvPm, tvPm10, tvRank, tvRate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a message that
    // ends in, for example, id/tv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
