/*
 * Draws a drawable resource as a round picture inside an ArcProgress. The resource is decoded once
 * when constructed, scaled on the first draw and cached, then clipped to a circle on every draw.
 */
package com.garbeza.aqi.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public class onImageCenter implements ArcProgress.OnCenterDraw {
    private Bitmap mBmp;
    private Bitmap mTarget;
    private Context context;
    private int rid;
    public onImageCenter(Context context,int rid){
        this.context=context;
        this.rid=rid;
        this.mBmp= BitmapFactory.decodeResource(context.getResources(), rid);
    }
    @Override
    public void draw(Canvas canvas, RectF rectF, float centerX, float centerY, float storkeWidth, int progress) {
        if(mTarget == null) {
            // Side length is the arc rect's right edge minus two strokes, e.g. right 300 and
            // stroke 15 give 270 px; it stays fixed after the first draw.
            mTarget = Bitmap.createScaledBitmap(mBmp, (int)(rectF.right - 2 * storkeWidth), (int)(rectF.right - 2 * storkeWidth), false);
        }
        Bitmap target = Bitmap.createBitmap(mTarget, 0, 0, mTarget.getWidth(), mTarget.getHeight());
        float left = centerX - target.getWidth()/2;
        final float top = centerY- target.getHeight()/2;
        Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(centerX,centerY,(rectF.right - 2 * storkeWidth) / 2,sPaint);
        // SRC_IN keeps bitmap pixels only where the circle just drawn left coverage, which clips
        // the square picture to that circle.
        sPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(target, left, top, sPaint);
    }
}
