// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a mutable 2D point.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
}
