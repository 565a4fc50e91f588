// Stands in for WilliamChart (com.db.chart; the served com.diogobernardino:williamchart 2.2 lacks the
// three-array BarSet constructor the app calls): bars of the added sets stacked per label, with the
// labels below and the axis lines.
package com.db.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.db.chart.model.BarSet;
import com.db.chart.model.ChartSet;

/**
 * Stacks each set's value per label into one bar, scaling heights so the largest stack total spans
 * the content height, with negative values counted as zero, and draws the first set's labels below
 * or inside the bars. The y axis gets a single label, the rounded largest total at the top, where
 * WilliamChart draws stepped labels along the axis, and nothing is animated.
 */
public class StackBarChartView extends ChartView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mBarSpacing;
    private float mRoundCorners;

    public StackBarChartView(Context context) {
        super(context);
        init();
    }

    public StackBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBarSpacing = 10 * density;
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBarSpacing(float spacing) {
        mBarSpacing = spacing;
    }

    public void setRoundCorners(float radius) {
        mRoundCorners = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShown || mData.isEmpty() || mData.get(0).size() == 0) {
            return;
        }
        int count = mData.get(0).size();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (mXLabels == AxisController.LabelPosition.OUTSIDE) {
            bottom -= mPaint.getFontSpacing() + mBarSpacing / 2f;
        }
        float maxTotal = 0f;
        for (int i = 0; i < count; i++) {
            float total = 0f;
            for (ChartSet set : mData) {
                total += Math.max(0f, set.getValue(i));
            }
            maxTotal = Math.max(maxTotal, total);
        }
        if (maxTotal <= 0f) {
            maxTotal = 1f;
        }
        float slot = (right - left) / count;
        float barWidth = Math.max(1f, slot - mBarSpacing);
        float height = bottom - top;

        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            float barLeft = left + i * slot + (slot - barWidth) / 2f;
            float base = bottom;
            for (ChartSet set : mData) {
                float value = Math.max(0f, set.getValue(i));
                float barHeight = value / maxTotal * height;
                mPaint.setColor(set instanceof BarSet ? ((BarSet) set).getBarColor(i) : mAxisColor);
                mRect.set(barLeft, base - barHeight, barLeft + barWidth, base);
                canvas.drawRoundRect(mRect, mRoundCorners, mRoundCorners, mPaint);
                base -= barHeight;
            }
            if (mXLabels != AxisController.LabelPosition.NONE) {
                mPaint.setColor(mLabelsColor);
                float labelY = mXLabels == AxisController.LabelPosition.OUTSIDE
                        ? bottom + mBarSpacing / 2f + mPaint.getTextSize()
                        : bottom - mPaint.getFontSpacing() / 2f;
                canvas.drawText(mData.get(0).getLabel(i), barLeft + barWidth / 2f, labelY, mPaint);
            }
        }

        mPaint.setColor(mAxisColor);
        mPaint.setStrokeWidth(mAxisThickness);
        if (mXAxis) {
            canvas.drawLine(left, bottom, right, bottom, mPaint);
        }
        if (mYAxis) {
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if (mYLabels != AxisController.LabelPosition.NONE) {
            mPaint.setColor(mLabelsColor);
            mPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.valueOf(Math.round(maxTotal)), left, top + mPaint.getTextSize(), mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }
    }
}
