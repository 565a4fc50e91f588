/*
 * Holds typed references to the views of one fragment_latest_api_table_item row, rooted in a
 * LinearLayout. inflate creates the row and passes its root to bind. bind finds each of the seven
 * required children in a fixed order, then either builds the binding or throws naming the first id
 * that is absent. All fields are final, so a binding refers to the same views for its whole
 * lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;

/**
 * A view binding object for fragment_latest_api_table_item.xml.
 */
public final class FragmentLatestApiTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationIV;

  @NonNull
  public final TextView aqiTableDate;

  @NonNull
  public final TextView aqiTableLevel;

  @NonNull
  public final TextView aqiTableValuePrimary;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout rank1;

  @NonNull
  public final LinearLayout rank2;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentLatestApiTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationIV, @NonNull TextView aqiTableDate,
      @NonNull TextView aqiTableLevel, @NonNull TextView aqiTableValuePrimary,
      @NonNull LinearLayout item, @NonNull LinearLayout rank1, @NonNull LinearLayout rank2) {
    this.rootView = rootView;
    this.animationIV = animationIV;
    this.aqiTableDate = aqiTableDate;
    this.aqiTableLevel = aqiTableLevel;
    this.aqiTableValuePrimary = aqiTableValuePrimary;
    this.item = item;
    this.rank1 = rank1;
    this.rank2 = rank2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestApiTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestApiTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the row root. When attachToParent is true, the row is
    // added through addView afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_latest_api_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestApiTableItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the id that failed; lookups
    // after that one never run.
    missingId: {
      id = R.id.animationIV;
      ImageView animationIV = ViewBindings.findChildViewById(rootView, id);
      if (animationIV == null) {
        break missingId;
      }

      id = R.id.aqi_table_date;
      TextView aqiTableDate = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableDate == null) {
        break missingId;
      }

      id = R.id.aqi_table_level;
      TextView aqiTableLevel = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableLevel == null) {
        break missingId;
      }

      id = R.id.aqi_table_value_primary;
      TextView aqiTableValuePrimary = ViewBindings.findChildViewById(rootView, id);
      if (aqiTableValuePrimary == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.rank1;
      LinearLayout rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.rank2;
      LinearLayout rank2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the row root to
      // be a LinearLayout.
      return new FragmentLatestApiTableItemBinding((LinearLayout) rootView, animationIV,
          aqiTableDate, aqiTableLevel, aqiTableValuePrimary, item, rank1, rank2);
    }
    // For example, if animationIV and aqi_table_date exist but aqi_table_level does not, id is
    // R.id.aqi_table_level, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
