// Stands in for WilliamChart (com.db.chart; the served com.diogobernardino:williamchart 2.2 lacks the
// three-array BarSet constructor the app calls): the chart base with its data, axes and labels.
package com.db.chart.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.db.chart.model.ChartSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chart sets and the axis and label settings that StackBarChartView reads when drawing;
 * addData rejects a set whose size differs from the first set's, and show() only flags the data
 * for drawing and redraws, with no show(Animation) overload as WilliamChart has.
 */
public abstract class ChartView extends View {

    protected final List<ChartSet> mData = new ArrayList<>();
    protected boolean mXAxis = true;
    protected boolean mYAxis = true;
    protected AxisController.LabelPosition mXLabels = AxisController.LabelPosition.OUTSIDE;
    protected AxisController.LabelPosition mYLabels = AxisController.LabelPosition.OUTSIDE;
    protected int mLabelsColor = Color.BLACK;
    protected int mAxisColor = Color.BLACK;
    protected float mAxisThickness;
    protected boolean mShown;

    public ChartView(Context context) {
        super(context);
        mAxisThickness = getResources().getDisplayMetrics().density;
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAxisThickness = getResources().getDisplayMetrics().density;
    }

    public void addData(ChartSet set) {
        if (!mData.isEmpty() && set.size() != mData.get(0).size()) {
            throw new IllegalArgumentException("The number of entries between sets doesn't match.");
        }
        mData.add(set);
    }

    /** Draws the added data. */
    public void show() {
        mShown = true;
        invalidate();
    }

    /** Removes all data and hides the chart until show() is called again. */
    public void reset() {
        mData.clear();
        mShown = false;
        invalidate();
    }

    public ChartView setXAxis(boolean bool) {
        mXAxis = bool;
        return this;
    }

    public ChartView setYAxis(boolean bool) {
        mYAxis = bool;
        return this;
    }

    public ChartView setXLabels(AxisController.LabelPosition position) {
        mXLabels = position;
        return this;
    }

    public ChartView setYLabels(AxisController.LabelPosition position) {
        mYLabels = position;
        return this;
    }

    public ChartView setLabelsColor(int color) {
        mLabelsColor = color;
        return this;
    }

    public ChartView setAxisColor(int color) {
        mAxisColor = color;
        return this;
    }

    public ChartView setAxisThickness(float thickness) {
        mAxisThickness = thickness;
        return this;
    }
}
