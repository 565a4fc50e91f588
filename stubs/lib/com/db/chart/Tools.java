// Stands in for WilliamChart (com.db.chart; the served com.diogobernardino:williamchart 2.2 lacks the
// three-array BarSet constructor the app calls): unit helpers.
package com.db.chart;

import android.content.res.Resources;

public class Tools {
    public static float fromDpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
