/*
 * Single-method callback that receives a View through customLayout.
 */
package com.garbeza.aqi.view.pickerview;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
