/*
 * Gives typed access to the root of the cityfragment layout and fifteen required child views,
 * among them a RecyclerView and a CommonTabLayout. The inflate overloads create the layout and
 * hand its root to bind, which finds each child by ID in a fixed order and quits at the first
 * absent one with a NullPointerException naming it. Only a full set of fifteen reaches the private
 * constructor, and all fields are final, so a returned holder is complete and fixed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.garbeza.aqi.R;

public final class CityfragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a RelativeLayout cast of the passed view at the end of
   * bind, so a root of another type fails there only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityL;

  @NonNull
  public final RelativeLayout dIndex;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView indexDown;

  @NonNull
  public final TextView indexL;

  @NonNull
  public final ImageView indexUp;

  @NonNull
  public final TextView indexUp1;

  @NonNull
  public final LinearLayout lanzhou;

  @NonNull
  public final TextView positionL;

  @NonNull
  public final TextView primarypolL;

  @NonNull
  public final TextView provinceL;

  @NonNull
  public final LinearLayout rank;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CommonTabLayout tabs;

  @NonNull
  public final RelativeLayout uIndex;

  private CityfragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityL,
      @NonNull RelativeLayout dIndex, @NonNull TextView index, @NonNull ImageView indexDown,
      @NonNull TextView indexL, @NonNull ImageView indexUp, @NonNull TextView indexUp1,
      @NonNull LinearLayout lanzhou, @NonNull TextView positionL, @NonNull TextView primarypolL,
      @NonNull TextView provinceL, @NonNull LinearLayout rank, @NonNull RecyclerView recyclerview,
      @NonNull CommonTabLayout tabs, @NonNull RelativeLayout uIndex) {
    this.rootView = rootView;
    this.cityL = cityL;
    this.dIndex = dIndex;
    this.index = index;
    this.indexDown = indexDown;
    this.indexL = indexL;
    this.indexUp = indexUp;
    this.indexUp1 = indexUp1;
    this.lanzhou = lanzhou;
    this.positionL = positionL;
    this.primarypolL = primarypolL;
    this.provinceL = provinceL;
    this.rank = rank;
    this.recyclerview = recyclerview;
    this.tabs = tabs;
    this.uIndex = uIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout root gets no parent layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens by hand below, so
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.cityfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityfragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each search, so after a break it holds the ID that was absent; if both rank
    // and tabs are missing, rank is named because it comes first.
    missingId: {
      id = R.id.city_L;
      TextView cityL = ViewBindings.findChildViewById(rootView, id);
      if (cityL == null) {
        break missingId;
      }

      id = R.id.d_index;
      RelativeLayout dIndex = ViewBindings.findChildViewById(rootView, id);
      if (dIndex == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.index_down;
      ImageView indexDown = ViewBindings.findChildViewById(rootView, id);
      if (indexDown == null) {
        break missingId;
      }

      id = R.id.index_L;
      TextView indexL = ViewBindings.findChildViewById(rootView, id);
      if (indexL == null) {
        break missingId;
      }

      id = R.id.index_up;
      ImageView indexUp = ViewBindings.findChildViewById(rootView, id);
      if (indexUp == null) {
        break missingId;
      }

      id = R.id.index_up_1;
      TextView indexUp1 = ViewBindings.findChildViewById(rootView, id);
      if (indexUp1 == null) {
        break missingId;
      }

      id = R.id.lanzhou;
      LinearLayout lanzhou = ViewBindings.findChildViewById(rootView, id);
      if (lanzhou == null) {
        break missingId;
      }

      id = R.id.position_L;
      TextView positionL = ViewBindings.findChildViewById(rootView, id);
      if (positionL == null) {
        break missingId;
      }

      id = R.id.primarypol_L;
      TextView primarypolL = ViewBindings.findChildViewById(rootView, id);
      if (primarypolL == null) {
        break missingId;
      }

      id = R.id.province_L;
      TextView provinceL = ViewBindings.findChildViewById(rootView, id);
      if (provinceL == null) {
        break missingId;
      }

      id = R.id.rank;
      LinearLayout rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tabs;
      // The assignment casts the found view to CommonTabLayout, so a view with the tabs ID of
      // another type throws ClassCastException rather than reaching the missing-ID message.
      CommonTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.u_index;
      RelativeLayout uIndex = ViewBindings.findChildViewById(rootView, id);
      if (uIndex == null) {
        break missingId;
      }

      return new CityfragmentBinding((RelativeLayout) rootView, cityL, dIndex, index, indexDown,
          indexL, indexUp, indexUp1, lanzhou, positionL, primarypolL, provinceL, rank, recyclerview,
          tabs, uIndex);
    }
    // getResourceName turns the numeric ID into its resource name so the message is readable. The
    // NullPointerException is unchecked, so callers of inflate see it too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
