// Stands in for WilliamChart (com.db.chart; the served com.diogobernardino:williamchart 2.2 lacks the
// three-array BarSet constructor the app calls): where axis labels go.
package com.db.chart.view;

public class AxisController {
    public enum LabelPosition {
        NONE, OUTSIDE, INSIDE
    }
}
