/*
 * Rotates a view about its center between 225 and 180 degrees over 500 ms, out toward 180 and in
 * toward 225, keeping the end angle; the one-argument forms start without delay.
 */
package com.garbeza.aqi.config;

import android.view.View;
import android.view.animation.RotateAnimation;

public class RoatAnimUtil {

    public static void startAnimationOut(View v) {
        startAnimationOut(v, 0);
    }

    public static void startAnimationIn(View v) {
        startAnimationIn(v, 0);
    }

    public static void startAnimationOut(View v,long StartOffset) {
        // The pivot comes from the view's current size, so before layout it sits at the top-left
        // corner.
        RotateAnimation anim = new RotateAnimation(225, 180, v.getWidth() / 2, v.getHeight() / 2);
        anim.setDuration(500);
        anim.setStartOffset(StartOffset);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    public static void startAnimationIn(View v,long StartOffset) {
        RotateAnimation anim = new RotateAnimation(180, 225, v.getWidth() / 2, v.getHeight() / 2);
        anim.setDuration(500);
        anim.setStartOffset(StartOffset);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }
}
