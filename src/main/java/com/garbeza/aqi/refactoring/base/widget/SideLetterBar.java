package com.garbeza.aqi.refactoring.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The index bar of the city list screen; same bar as the one of the old city picker.
 */
public class SideLetterBar extends com.garbeza.aqi.view.citypicker.SideLetterBar {

    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
