package com.garbeza.aqi.general;

import android.view.View;

/**
 * Receives taps on a row of the site lists.
 */
public interface data_click {

    /**
     * position is the row tapped, view the row's view.
     */
    void gridOnclickListener(int position, View view);
}
