// Stands in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator, not served). The app
// only inflates it from a layout and calls none of its members, so it is a plain view here.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CirclePageIndicator extends View {

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
