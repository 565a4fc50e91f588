package com.garbeza.aqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The half-circle AQI gauge's place on the latest page. Nothing sets its progress, so it draws nothing. */
public class HalfCircleProgressBar extends View {
    public HalfCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
