/*
 * A ScrollView with no added behaviour; its three constructors pass straight to the superclass,
 * for code or layout XML.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical ScrollView of the latest-data page.
 */
public class PositionScrollView extends ScrollView {

    public PositionScrollView(Context context) {
        super(context);
    }

    public PositionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
