// Stands in for WilliamChart (com.db.chart; the served com.diogobernardino:williamchart 2.2 lacks the
// three-array BarSet constructor the app calls): the labelled values of one series.
package com.db.chart.model;

public abstract class ChartSet {
    private final String[] mLabels;
    private final float[] mValues;

    protected ChartSet(String[] labels, float[] values) {
        if (labels.length != values.length) {
            throw new IllegalArgumentException("Arrays size doesn't match.");
        }
        mLabels = labels;
        mValues = values;
    }

    public int size() {
        return mValues.length;
    }

    public String getLabel(int index) {
        return mLabels[index];
    }

    public float getValue(int index) {
        return mValues[index];
    }
}
