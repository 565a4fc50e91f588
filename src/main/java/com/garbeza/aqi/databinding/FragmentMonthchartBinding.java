/*
 * Binds the fragment_monthchart layout to public final fields. The layout mixes plain TextViews
 * with a SegmentTabLayout, a StackBarChartView, a MyHorizontalScrollView and a RecyclerView.
 * Callers get an instance from inflate, which creates the views, or from bind on an existing root.
 * bind resolves thirteen children by id in the order CO through title, and the constructor stores
 * them unchanged. If any child is absent or the root is not a LinearLayout, no binding is returned
 * and an exception is thrown instead.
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

import com.db.chart.view.StackBarChartView;
import com.flyco.tablayout.SegmentTabLayout;
import com.garbeza.aqi.R;
import com.garbeza.aqi.view.MyHorizontalScrollView;

public final class FragmentMonthchartBinding implements ViewBinding {
  /**
   * Root LinearLayout, reachable only through getRoot, while the children are exposed as fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CO;

  @NonNull
  public final TextView NO2;

  @NonNull
  public final TextView O3;

  @NonNull
  public final TextView PM10;

  @NonNull
  public final TextView SO2;

  @NonNull
  public final LinearLayout charcontain;

  /**
   * If the layout puts a different view class under linechart_hour_type_tab, the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final SegmentTabLayout linechartHourTypeTab;

  @NonNull
  public final TextView linechartUnit2;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Project scroll view type; bind requires it under the scrollviewday id like every other field.
   */
  @NonNull
  public final MyHorizontalScrollView scrollviewday;

  @NonNull
  public final StackBarChartView stackbarchartDaysAqi;

  @NonNull
  public final LinearLayout title;

  /**
   * Private: bind is the only caller, and it passes references already checked for null.
   */
  private FragmentMonthchartBinding(@NonNull LinearLayout rootView, @NonNull TextView CO,
      @NonNull TextView NO2, @NonNull TextView O3, @NonNull TextView PM10, @NonNull TextView SO2,
      @NonNull LinearLayout charcontain, @NonNull SegmentTabLayout linechartHourTypeTab,
      @NonNull TextView linechartUnit2, @NonNull TextView pm25,
      @NonNull RecyclerView recyclerview, @NonNull MyHorizontalScrollView scrollviewday,
      @NonNull StackBarChartView stackbarchartDaysAqi, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.CO = CO;
    this.NO2 = NO2;
    this.O3 = O3;
    this.PM10 = PM10;
    this.SO2 = SO2;
    this.charcontain = charcontain;
    this.linechartHourTypeTab = linechartHourTypeTab;
    this.linechartUnit2 = linechartUnit2;
    this.pm25 = pm25;
    this.recyclerview = recyclerview;
    this.scrollviewday = scrollviewday;
    this.stackbarchartDaysAqi = stackbarchartDaysAqi;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The flag is applied on the next line, so the
    // returned binding is the same whichever way the root was placed.
    View root = inflater.inflate(R.layout.fragment_monthchart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthchartBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can report which one failed.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out and skips the return.
    // Lookups stop at the first miss, so if SO2 is absent, charcontain and the later views are
    // never searched and the message names SO2.
    missingId: {
      id = R.id.CO;
      TextView CO = ViewBindings.findChildViewById(rootView, id);
      if (CO == null) {
        break missingId;
      }

      id = R.id.NO2;
      TextView NO2 = ViewBindings.findChildViewById(rootView, id);
      if (NO2 == null) {
        break missingId;
      }

      id = R.id.O3;
      TextView O3 = ViewBindings.findChildViewById(rootView, id);
      if (O3 == null) {
        break missingId;
      }

      id = R.id.PM10;
      TextView PM10 = ViewBindings.findChildViewById(rootView, id);
      if (PM10 == null) {
        break missingId;
      }

      id = R.id.SO2;
      TextView SO2 = ViewBindings.findChildViewById(rootView, id);
      if (SO2 == null) {
        break missingId;
      }

      id = R.id.charcontain;
      LinearLayout charcontain = ViewBindings.findChildViewById(rootView, id);
      if (charcontain == null) {
        break missingId;
      }

      id = R.id.linechart_hour_type_tab;
      SegmentTabLayout linechartHourTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (linechartHourTypeTab == null) {
        break missingId;
      }

      id = R.id.linechart_unit2;
      TextView linechartUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (linechartUnit2 == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = ViewBindings.findChildViewById(rootView, id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollviewday;
      MyHorizontalScrollView scrollviewday = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewday == null) {
        break missingId;
      }

      id = R.id.stackbarchart_days_aqi;
      StackBarChartView stackbarchartDaysAqi = ViewBindings.findChildViewById(rootView, id);
      if (stackbarchartDaysAqi == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new FragmentMonthchartBinding((LinearLayout) rootView, CO, NO2, O3, PM10, SO2,
          charcontain, linechartHourTypeTab, linechartUnit2, pm25, recyclerview, scrollviewday,
          stackbarchartDaysAqi, title);
    }
    // getResourceName gives the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException whose message ends with the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
