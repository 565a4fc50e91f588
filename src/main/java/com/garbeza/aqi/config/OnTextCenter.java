/*
 * Draws the progress value as text centered in an ArcProgress, gray at size 50 unless other values
 * are passed in.
 */
package com.garbeza.aqi.config;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class OnTextCenter implements ArcProgress.OnCenterDraw {
    private int textColor=Color.GRAY;
    private int textSize=50;

    public OnTextCenter(){

    }
    public OnTextCenter(int textColor,int textSize){
        this.textColor=textColor;
        this.textSize=textSize;
    }
    @Override
    public void draw(Canvas canvas, RectF rectF, float centerX, float centerY, float storkeWidth, int progress) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(35);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        String str = String.valueOf(progress);
        float textWidth = textPaint.measureText(str);
        // Ascent is negative, so subtracting half of descent + ascent moves the baseline down:
        // ascent -40 and descent 10 put it 15 px below centerY, centering the glyphs.
        canvas.drawText(str, centerX - textWidth / 2, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
