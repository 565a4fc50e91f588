package com.zallavex.lesscode.core;

import android.content.Context;

/**
 * Screen measures, from the context given to $.
 */
public final class DisplayLess {

    private DisplayLess() {
    }

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int $dp2px(float dp) {
        float density = $.appContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Width of the screen in pixels.
     */
    public static int $width(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
