package com.garbeza.aqi.config;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A closed progress ring's place in the layouts. Nothing sets its progress, so it draws nothing. */
public class CircleProgress extends View {
    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
