// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): a bar chart drawing each entry as a bar from 0 to its value, in its data set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each entry as a bar from zero to its value, scaled by the y animation phase and coloured
 * by its set's colour for that index, and widens the x range by half a bar on each side so the
 * outer bars fit. Unlike MPAndroidChart, it draws no value texts on the bars.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The x range reaches half a bar past the first and last bar. */
    @Override
    protected void calcXRange() {
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = getPixelX(e.getX() - half);
                float right = getPixelX(e.getX() + half);
                if (right < mContent.left || left > mContent.right) {
                    continue;
                }
                float y = e.getY() * mPhaseY;
                float top = getPixelY(Math.max(y, 0f), set.getAxisDependency());
                float bottom = getPixelY(Math.min(y, 0f), set.getAxisDependency());
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    @Override
    protected float[] drawHighlight(Canvas canvas, Highlight highlight) {
        IBarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || highlight.getEntryIndex() >= set.getEntryCount()) {
            return null;
        }
        BarEntry e = set.getEntryForIndex(highlight.getEntryIndex());
        float half = mData.getBarWidth() / 2f;
        float y = e.getY() * mPhaseY;
        float left = getPixelX(e.getX() - half);
        float right = getPixelX(e.getX() + half);
        float top = getPixelY(Math.max(y, 0f), set.getAxisDependency());
        float bottom = getPixelY(Math.min(y, 0f), set.getAxisDependency());
        int color = set.getHighLightColor();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.argb(set.getHighLightAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
        canvas.drawRect(left, top, right, bottom, mPaint);
        return new float[]{(left + right) / 2f, top};
    }
}
