/*
 * Binds the fragment_chart layout to typed references. Either inflate overload builds the view
 * tree from the layout and hands its root to bind. bind looks up fifteen required child views by
 * id and stores them in final fields next to the root. The lookups run in a fixed order and stop
 * at the first one not found, so a layout lacking any of these ids raises an exception naming that
 * id rather than yielding a binding with null fields. Callers read the public fields and getRoot;
 * none of them changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.garbeza.aqi.R;
import com.garbeza.aqi.view.BezierView.Bezier;
import com.garbeza.aqi.view.ColumnChart;

/**
 * Holds one final reference per required view. Instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentChartBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to LinearLayout, so getRoot returns
     * exactly that view.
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
    public final TextView aqiTableDate;

    @NonNull
    public final Bezier bezier;

    @NonNull
    public final ImageView changeChart;

    @NonNull
    public final LinearLayout charcontain;

    @NonNull
    public final ColumnChart columnChart;

    @NonNull
    public final SegmentTabLayout linechartHourTypeTab;

    @NonNull
    public final TextView linechartUnit;

    @NonNull
    public final TextView pm25;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final LinearLayout title;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
     * time it is stored.
     */
    private FragmentChartBinding(@NonNull LinearLayout rootView, @NonNull TextView CO,
            @NonNull TextView NO2, @NonNull TextView O3, @NonNull TextView PM10,
            @NonNull TextView SO2, @NonNull TextView aqiTableDate, @NonNull Bezier bezier,
            @NonNull ImageView changeChart, @NonNull LinearLayout charcontain,
            @NonNull ColumnChart columnChart, @NonNull SegmentTabLayout linechartHourTypeTab,
            @NonNull TextView linechartUnit, @NonNull TextView pm25,
            @NonNull RecyclerView recyclerview, @NonNull LinearLayout title) {
        this.rootView = rootView;
        this.CO = CO;
        this.NO2 = NO2;
        this.O3 = O3;
        this.PM10 = PM10;
        this.SO2 = SO2;
        this.aqiTableDate = aqiTableDate;
        this.bezier = bezier;
        this.changeChart = changeChart;
        this.charcontain = charcontain;
        this.columnChart = columnChart;
        this.linechartHourTypeTab = linechartHourTypeTab;
        this.linechartUnit = linechartUnit;
        this.pm25 = pm25;
        this.recyclerview = recyclerview;
        this.title = title;
    }

    /**
     * Declared to return LinearLayout rather than View, so callers can use LinearLayout methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and gets no
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so layout parameters can be generated for the root, but attaching is
        // always false here and done by hand below. With attaching on, LayoutInflater would return
        // the parent instead of the new root, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_chart, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the newly inflated root, whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentChartBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Because the lookups follow this fixed order, the message names the earliest missing
            // view. For example, if both SO2 and pm25 are absent, id holds R.id.SO2 at the break
            // and pm25 is never searched.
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

            id = R.id.aqi_table_date;
            TextView aqiTableDate = ViewBindings.findChildViewById(rootView, id);
            if (aqiTableDate == null) {
                break missingId;
            }

            id = R.id.bezier;
            Bezier bezier = ViewBindings.findChildViewById(rootView, id);
            if (bezier == null) {
                break missingId;
            }

            id = R.id.changeChart;
            ImageView changeChart = ViewBindings.findChildViewById(rootView, id);
            if (changeChart == null) {
                break missingId;
            }

            id = R.id.charcontain;
            LinearLayout charcontain = ViewBindings.findChildViewById(rootView, id);
            if (charcontain == null) {
                break missingId;
            }

            id = R.id.columnChart;
            ColumnChart columnChart = ViewBindings.findChildViewById(rootView, id);
            if (columnChart == null) {
                break missingId;
            }

            id = R.id.linechart_hour_type_tab;
            SegmentTabLayout linechartHourTypeTab = ViewBindings.findChildViewById(rootView, id);
            if (linechartHourTypeTab == null) {
                break missingId;
            }

            id = R.id.linechart_unit;
            TextView linechartUnit = ViewBindings.findChildViewById(rootView, id);
            if (linechartUnit == null) {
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

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast requires rootView itself to
            // be a LinearLayout; otherwise ClassCastException is thrown even though every child
            // was found.
            return new FragmentChartBinding((LinearLayout) rootView, CO, NO2, O3, PM10, SO2,
                    aqiTableDate, bezier, changeChart, charcontain, columnChart,
                    linechartHourTypeTab, linechartUnit, pm25, recyclerview, title);
        }
        // Turns the numeric id into its resource name for the message, e.g. "com.garbeza.aqi:id/CO".
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view ends bind here with an unchecked exception, so no partially filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
