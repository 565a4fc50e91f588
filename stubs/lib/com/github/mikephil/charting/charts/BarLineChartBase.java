// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the base of bar and line charts: two y axes, the content area inside the view port offsets,
// horizontal zoom / visible range and dragging, axis, grid and label drawing, tap highlighting with
// the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF mContent = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean mDrawGridBackground = true;
    private boolean mDragXEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mDrawBorders;
    private boolean mCustomViewPortOffsets;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;
    private float mDragOffsetXPx;

    /** Horizontal zoom factor (1 = whole x range visible). */
    private float mScaleX = 1f;
    private float mVisibleXRangeMin;
    private float mVisibleXRangeMax = Float.MAX_VALUE;
    /** The x value at the left edge of the content area. */
    protected float mLowestVisibleX = -Float.MAX_VALUE;

    private float mTouchStartX;
    private float mLastTouchX;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * Only horizontal dragging exists in this stub, so this flag has the same effect as
     * setDragXEnabled; in MPAndroidChart, setDragEnabled enables dragging along both axes.
     */
    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    /** Pinch and double-tap zoom are not implemented here; the flags are only kept. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** How far (dp) the content may be dragged past its first and last x value. */
    public void setDragOffsetX(float offset) {
        mDragOffsetXPx = dp(offset);
    }

    /** Fixed offsets (px) of the content area from the view's edges, instead of computed ones. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortOffsets = true;
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    /** Multiplies the horizontal zoom by scaleX (the vertical scale stays 1). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The scaleY, x and y arguments are ignored here, so the zoom is not centred on the given
        // point and the left edge (mLowestVisibleX) stays where it was. MPAndroidChart scales both
        // axes about the point (x, y).
        mScaleX = Math.max(1f, mScaleX * scaleX);
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMin = minXRange;
        mVisibleXRangeMax = maxXRange;
        invalidate();
    }

    /** Scrolls so that x is at the left edge of the content. */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        calcXRange();
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        invalidate();
    }

    protected void calcXRange() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    protected abstract void drawData(Canvas canvas);

    /** Draws the highlight of the picked entry and returns its point, or null. */
    protected abstract float[] drawHighlight(Canvas canvas, Highlight highlight);

    protected float visibleXRange() {
        float full = mXAxis.mAxisRange;
        float visible = full / mScaleX;
        visible = Math.min(visible, mVisibleXRangeMax);
        visible = Math.max(visible, Math.min(mVisibleXRangeMin, full));
        return visible <= 0 ? 1f : visible;
    }

    private void clampLowestVisibleX() {
        float visible = visibleXRange();
        float slack = mContent.width() <= 0 ? 0 : mDragOffsetXPx / mContent.width() * visible;
        float min = mXAxis.mAxisMinimum - slack;
        float max = Math.max(min, mXAxis.mAxisMaximum - visible + slack);
        mLowestVisibleX = Math.max(min, Math.min(max, mLowestVisibleX));
    }

    public float getPixelX(float x) {
        return mContent.left + (x - mLowestVisibleX) / visibleXRange() * mContent.width();
    }

    public float getPixelY(float y, YAxis.AxisDependency axisDependency) {
        YAxis axis = axisDependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
        float range = axis.mAxisRange == 0 ? 1f : axis.mAxisRange;
        return mContent.bottom - (y - axis.mAxisMinimum) / range * mContent.height();
    }

    private float valueForPixelX(float px) {
        return mLowestVisibleX + (px - mContent.left) / mContent.width() * visibleXRange();
    }

    private void calculateOffsets() {
        if (mCustomViewPortOffsets) {
            mContent.set(mOffsetLeft, mOffsetTop, getWidth() - mOffsetRight, getHeight() - mOffsetBottom);
            return;
        }
        // Each side keeps at least 10 dp here, with no setter to change it. MPAndroidChart's
        // default minimum offset is 15 dp, and setMinOffset can change it.
        float base = dp(10f);
        float left = base, right = base, top = base, bottom = base;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += longestLabelWidth(mAxisLeft) + dp(5f);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += longestLabelWidth(mAxisRight) + dp(5f);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            // The space reserved below or above the content is one line of unrotated text, even
            // when a label rotation angle is set. MPAndroidChart reserves the height of the
            // rotated label instead.
            float labelHeight = mTextPaint.getFontSpacing() + dp(5f);
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        mContent.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    private float longestLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        axis.computeAxisValues(axis.mAxisMinimum, axis.mAxisMaximum);
        float longest = 0;
        for (int i = 0; i < axis.mEntries.length; i++) {
            longest = Math.max(longest, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return longest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateOffsets();
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        if (mData == null) {
            return;
        }
        clampLowestVisibleX();
        float highestVisibleX = mLowestVisibleX + visibleXRange();
        mXAxis.computeAxisValues(mLowestVisibleX, highestVisibleX);
        mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        drawXGrid(canvas);
        drawYGrid(canvas, mAxisLeft);
        drawYGrid(canvas, mAxisRight);

        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        float[] point = mHighlight == null ? null : drawHighlight(canvas, mHighlight);
        canvas.restoreToCount(save);

        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        if (mDrawBorders) {
            // In this stub the border is always drawn black and 1 dp wide. MPAndroidChart uses the
            // same defaults but lets setBorderColor and setBorderWidth change them.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        if (point != null && mMarker != null) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            if (set != null && mHighlight.getEntryIndex() < set.getEntryCount()) {
                mMarker.refreshContent(set.getEntryForIndex(mHighlight.getEntryIndex()), mHighlight);
                mMarker.draw(canvas, point[0], point[1]);
            }
        }
    }

    private void configureGridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        configureGridPaint(mXAxis);
        for (float value : mXAxis.mEntries) {
            float px = getPixelX(value);
            if (px >= mContent.left && px <= mContent.right) {
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    private void drawYGrid(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        configureGridPaint(axis);
        for (float value : axis.mEntries) {
            float py = getPixelY(value, axis.getAxisDependency());
            canvas.drawLine(mContent.left, py, mContent.right, py, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            XAxis.XAxisPosition position = mXAxis.getPosition();
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE
                    || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTTOM_INSIDE
                    || position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        XAxis.XAxisPosition position = mXAxis.getPosition();
        float gap = dp(4f);
        float baseline;
        switch (position) {
            case TOP:
                baseline = mContent.top - gap;
                break;
            case TOP_INSIDE:
                baseline = mContent.top + gap + mTextPaint.getTextSize();
                break;
            case BOTTOM_INSIDE:
                baseline = mContent.bottom - gap;
                break;
            default:
                baseline = mContent.bottom + gap + mTextPaint.getTextSize();
                break;
        }
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float px = getPixelX(mXAxis.mEntries[i]);
            if (px < mContent.left - 1f || px > mContent.right + 1f) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) {
                continue;
            }
            float half = mTextPaint.measureText(label) / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                px = Math.max(half, Math.min(getWidth() - half, px));
            }
            float angle = mXAxis.getLabelRotationAngle();
            if (angle != 0f) {
                int save = canvas.save();
                canvas.rotate(angle, px, baseline);
                canvas.drawText(label, px, baseline, mTextPaint);
                canvas.restoreToCount(save);
            } else {
                canvas.drawText(label, px, baseline, mTextPaint);
            }
            if (position == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawText(label, px, mContent.top - gap, mTextPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mContent.left - dp(5f) : mContent.right + dp(5f);
        float half = mTextPaint.getTextSize() / 3f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            float py = getPixelY(axis.mEntries[i], axis.getAxisDependency());
            canvas.drawText(axis.getFormattedLabel(i), x, py + half, mTextPaint);
        }
    }

    /** The entry nearest the touched x, over all data sets, or null. */
    private Highlight highlightAt(float touchX, float touchY) {
        if (mData == null) {
            return null;
        }
        float xValue = valueForPixelX(touchX);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(e.getX() - xValue);
                float dy = Math.abs(getPixelY(e.getY(), set.getAxisDependency()) - touchY) / Math.max(1f, mContent.height());
                float distance = dx + dy * 0.001f;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(s, i);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mLastTouchX = event.getX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragXEnabled) {
                    return true;
                }
                if (!mDragging && Math.abs(event.getX() - mTouchStartX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging && mContent.width() > 0) {
                    mLowestVisibleX -= (event.getX() - mLastTouchX) / mContent.width() * visibleXRange();
                    mLastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    Highlight h = highlightAt(event.getX(), event.getY());
                    boolean same = h != null && mHighlight != null
                            && h.getDataSetIndex() == mHighlight.getDataSetIndex()
                            && h.getEntryIndex() == mHighlight.getEntryIndex();
                    mHighlight = same ? null : h;
                    invalidate();
                    performClick();
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
