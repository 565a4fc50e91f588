/*
 * Binds the fragment_rank_realtime_list_item layout under a RelativeLayout root, exposing a
 * CircleProgress, TextViews, an ImageView and two LinearLayouts as final fields. Its container
 * field is the root itself: bind casts the root before any lookup, so container and getRoot()
 * return the same object. A root of the wrong type therefore fails at once with
 * ClassCastException. The ten other children are then found by id in order, custom_progress4
 * through rank_value, and the first one missing ends bind with a NullPointerException that names
 * it. inflate builds the views and routes them through the same bind.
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
import com.garbeza.aqi.config.CircleProgress;

public final class FragmentRankRealtimeListItemBinding implements ViewBinding {
  /**
   * The same RelativeLayout as container after bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id, so no missing-view error can come from this field.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * bind throws ClassCastException if a view class other than CircleProgress sits under
   * custom_progress4.
   */
  @NonNull
  public final CircleProgress customProgress4;

  @NonNull
  public final TextView first;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView primarypol;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rankCity;

  @NonNull
  public final TextView rankValue;

  /**
   * bind is the only caller, and it passes the root twice, as rootView and as container.
   */
  private FragmentRankRealtimeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CircleProgress customProgress4,
      @NonNull TextView first, @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull TextView primarypol, @NonNull TextView quality,
      @NonNull TextView rank, @NonNull TextView rankCity, @NonNull TextView rankValue) {
    this.rootView = rootView;
    this.container = container;
    this.customProgress4 = customProgress4;
    this.first = first;
    this.image = image;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.primarypol = primarypol;
    this.quality = quality;
    this.rank = rank;
    this.rankCity = rankCity;
    this.rankValue = rankValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankRealtimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankRealtimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the next lines attach only on request.
    View root = inflater.inflate(R.layout.fragment_rank_realtime_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankRealtimeListItemBinding bind(@NonNull View rootView) {
    // Set at each lookup; it holds the failing id whenever the code after the block runs.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even if every child exists.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.custom_progress4;
      CircleProgress customProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (customProgress4 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss; if first is absent, image and the
      // later views are never searched.
      id = R.id.first;
      TextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.primarypol;
      TextView primarypol = ViewBindings.findChildViewById(rootView, id);
      if (primarypol == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_city;
      TextView rankCity = ViewBindings.findChildViewById(rootView, id);
      if (rankCity == null) {
        break missingId;
      }

      id = R.id.rank_value;
      TextView rankValue = ViewBindings.findChildViewById(rootView, id);
      if (rankValue == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null.
      return new FragmentRankRealtimeListItemBinding((RelativeLayout) rootView, container,
          customProgress4, first, image, linearLayout, linearLayout2, primarypol, quality, rank,
          rankCity, rankValue);
    }
    // getResourceName turns the numeric id into a readable name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
