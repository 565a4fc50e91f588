/*
 * Holds typed references to the views of the fragment_month layout, so callers use fields instead
 * of repeated id lookups. The inflate methods build the layout and hand its root to bind. bind
 * finds each required child by id in a fixed order and stops at the first id not found, throwing a
 * NullPointerException that names it. Otherwise it fills every final field once through the
 * private constructor. The root must be a LinearLayout, because bind casts it to one.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

public final class FragmentMonthBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the view to place in a container, not
   * one of the child fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView citytitile;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView indexUp1;

  @NonNull
  public final TextView provincetitle;

  @NonNull
  public final LinearLayout rank;

  @NonNull
  public final TextView ranktitle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView citytitile,
      @NonNull TextView district, @NonNull TextView indexUp1, @NonNull TextView provincetitle,
      @NonNull LinearLayout rank, @NonNull TextView ranktitle, @NonNull RecyclerView recycle,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.citytitile = citytitile;
    this.district = district;
    this.indexUp1 = indexUp1;
    this.provincetitle = provincetitle;
    this.rank = rank;
    this.ranktitle = ranktitle;
    this.recycle = recycle;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params from a container are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root. Attaching is left
    // false here and done by hand below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Any break leaves this block, skips the return and reaches the error code below. For example,
    // if citytitile and district are found but index_up_1 is not, id stays R.id.index_up_1 and the
    // message names that resource.
    missingId: {
      id = R.id.citytitile;
      TextView citytitile = ViewBindings.findChildViewById(rootView, id);
      if (citytitile == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.index_up_1;
      TextView indexUp1 = ViewBindings.findChildViewById(rootView, id);
      if (indexUp1 == null) {
        break missingId;
      }

      id = R.id.provincetitle;
      TextView provincetitle = ViewBindings.findChildViewById(rootView, id);
      if (provincetitle == null) {
        break missingId;
      }

      id = R.id.rank;
      LinearLayout rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.ranktitle;
      TextView ranktitle = ViewBindings.findChildViewById(rootView, id);
      if (ranktitle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new FragmentMonthBinding((LinearLayout) rootView, citytitile, district, indexUp1,
          provincetitle, rank, ranktitle, recycle, text, time);
    }
    // Turns the numeric id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
