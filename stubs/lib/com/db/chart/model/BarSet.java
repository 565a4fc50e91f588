// Stands in for WilliamChart (com.db.chart; the served com.diogobernardino:williamchart 2.2 lacks the
// three-array BarSet constructor the app calls): one bar per label with its value, and the AQI of
// that day, which picks the bar's colour by the national AQI grade (a bar without AQI keeps the
// set colour).
package com.db.chart.model;

import android.graphics.Color;

public class BarSet extends ChartSet {

    private final float[] mAqiValues;
    private int mColor = Color.BLACK;

    public BarSet(String[] labels, float[] values, float[] aqiValues) {
        super(labels, values);
        if (aqiValues.length != values.length) {
            throw new IllegalArgumentException("Arrays size doesn't match.");
        }
        mAqiValues = aqiValues;
    }

    public BarSet setColor(int color) {
        mColor = color;
        return this;
    }

    public int getBarColor(int index) {
        float aqi = mAqiValues[index];
        if (aqi <= 0) {
            return mColor;
        } else if (aqi <= 50) {
            return Color.rgb(0, 228, 0);
        } else if (aqi <= 100) {
            return Color.rgb(255, 255, 0);
        } else if (aqi <= 150) {
            return Color.rgb(255, 126, 0);
        } else if (aqi <= 200) {
            return Color.rgb(255, 0, 0);
        } else if (aqi <= 300) {
            return Color.rgb(153, 0, 76);
        }
        return Color.rgb(126, 0, 35);
    }
}
