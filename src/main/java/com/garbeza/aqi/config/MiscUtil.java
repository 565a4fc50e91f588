package com.garbeza.aqi.config;

import android.content.Context;

/**
 * Small conversions used by the views.
 */
public class MiscUtil {

    /**
     * Density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }
}
