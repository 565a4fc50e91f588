package com.garbeza.aqi.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring gauge's place on the latest page. Nothing sets its progress or its OnCenterDraw (what
 * sits in the middle: a number, an image), so it draws nothing.
 */
public class ArcProgress extends View {
    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCenterDraw {
        void draw(Canvas canvas, RectF rectF, float centerX, float centerY, float storkeWidth, int progress);
    }
}
