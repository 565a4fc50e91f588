/*
 * Binds the month-detail fragment layout to two LineChartInViewPager charts and two unit TextViews
 * under a LinearLayout root. Both inflate overloads inflate without attaching, add the root to the
 * parent by hand if asked, and pass the root to bind. bind resolves the four children by id in a
 * fixed order and throws on the first one that is absent, so a returned binding never holds a null
 * view.
 */
package com.garbeza.aqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbeza.aqi.R;
import com.garbeza.aqi.view.LineChartInViewPager;

public final class ActivityMonthDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChartInViewPager chart1;

  @NonNull
  public final LineChartInViewPager chart2;

  @NonNull
  public final TextView linechartUnit;

  @NonNull
  public final TextView linechartUnit2;

  private ActivityMonthDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LineChartInViewPager chart1, @NonNull LineChartInViewPager chart2,
      @NonNull TextView linechartUnit, @NonNull TextView linechartUnit2) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.linechartUnit = linechartUnit;
    this.linechartUnit2 = linechartUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_month_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup. For example, if only linechart_unit2 is absent,
    // the first three lookups succeed and the message names linechart_unit2.
    missingId: {
      id = R.id.chart1;
      LineChartInViewPager chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChartInViewPager chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.linechart_unit;
      TextView linechartUnit = ViewBindings.findChildViewById(rootView, id);
      if (linechartUnit == null) {
        break missingId;
      }

      id = R.id.linechart_unit2;
      TextView linechartUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (linechartUnit2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ActivityMonthDetailFragmentBinding((LinearLayout) rootView, chart1, chart2,
          linechartUnit, linechartUnit2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
