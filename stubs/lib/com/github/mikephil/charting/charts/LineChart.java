// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a line chart drawing each data set as a straight or cubic line with circles at its entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each set's path and circles from entries scaled by the animation phases, and draws a
 * highlight as crosshair lines. Unlike the library, it never fills the area under a line and draws
 * each line in one colour.
 */
public class LineChart extends BarLineChartBase<LineData> {

    /**
     * The library's default cubic intensity, fixed here. The library lets each set change it with
     * setCubicIntensity.
     */
    private static final float CUBIC_INTENSITY = 0.2f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) {
                continue;
            }
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = getPixelX(e.getX());
                ys[i] = getPixelY(e.getY() * mPhaseY, set.getAxisDependency());
            }
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int prev = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, count - 1);
                    float c1x = xs[i - 1] + (xs[i] - xs[prev]) * CUBIC_INTENSITY;
                    float c1y = ys[i - 1] + (ys[i] - ys[prev]) * CUBIC_INTENSITY;
                    float c2x = xs[i] - (xs[next] - xs[i - 1]) * CUBIC_INTENSITY;
                    float c2y = ys[i] - (ys[next] - ys[i - 1]) * CUBIC_INTENSITY;
                    path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(xs[i], ys[i - 1]);
                    path.lineTo(xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    mPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(xs[i], ys[i], dp(set.getCircleRadius()), mPaint);
                    if (set.getCircleHoleRadius() > 0 && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(xs[i], ys[i], dp(set.getCircleHoleRadius()), mPaint);
                    }
                }
            }
        }
    }

    @Override
    protected float[] drawHighlight(Canvas canvas, Highlight highlight) {
        ILineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || highlight.getEntryIndex() >= set.getEntryCount()) {
            return null;
        }
        Entry e = set.getEntryForIndex(highlight.getEntryIndex());
        float px = getPixelX(e.getX());
        float py = getPixelY(e.getY() * mPhaseY, set.getAxisDependency());
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(set.getHighLightColor());
        canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
        return new float[]{px, py};
    }
}
