/*
 * Binds the cp_activity_city_list layout, giving typed access to its two ListViews, the
 * SideLetterBar and the overlay TextView. Either inflate overload ends in bind, which resolves the
 * four ids in order and throws for the first one absent. A returned binding therefore has every
 * field set.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.citypicker.SideLetterBar;

public final class CpActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final ListView listviewSearchResult;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private CpActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewAllCity, @NonNull ListView listviewSearchResult,
      @NonNull SideLetterBar sideLetterBar, @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.listviewAllCity = listviewAllCity;
    this.listviewSearchResult = listviewSearchResult;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the result is the layout root rather than
    // parent; if attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cp_activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpActivityCityListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks from here to the throw, leaving id at the id of the failed lookup.
    missingId: {
      id = R.id.listview_all_city;
      ListView listviewAllCity = ViewBindings.findChildViewById(rootView, id);
      if (listviewAllCity == null) {
        break missingId;
      }

      id = R.id.listview_search_result;
      ListView listviewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listviewSearchResult == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      // Because the variable is typed SideLetterBar, a view of another class under side_letter_bar
      // throws ClassCastException on assignment.
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      return new CpActivityCityListBinding((LinearLayout) rootView, listviewAllCity,
          listviewSearchResult, sideLetterBar, tvLetterOverlay);
    }
    // Turns the numeric id into its resource name, for instance the entry for tv_letter_overlay
    // when that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
