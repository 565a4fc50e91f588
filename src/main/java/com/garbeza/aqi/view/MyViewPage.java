/*
 * A ViewPager with no added behaviour; its two constructors allow creation from code or layout
 * XML.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the home page.
 */
public class MyViewPage extends ViewPager {

    public MyViewPage(Context context) {
        super(context);
    }

    public MyViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
