/*
 * A horizontally scrollable chart view. Every constructor calls init, which sets up nine paints
 * and then precomputes the layout: Y-axis levels parsed from a string-array resource, 168 random
 * column values below 500, the total drawing size, and a ColumnPoint for each column placed by
 * interpolating between neighbouring levels. onMeasure reports that total size as the preferred
 * size, and onDraw paints the baseline, the level grid lines and their labels through drawXYaxis.
 * Horizontal drags move the content with scrollTo, clamped between 0 and the content width minus
 * the screen width, and a fast release hands off to a Scroller whose frames computeScroll applies.
 * initX is the anchor shared by drags and flings.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.garbeza.aqi.MyApp;
import com.garbeza.aqi.R;
import com.garbeza.aqi.config.BizUtils;
import com.garbeza.aqi.model.ColumnPoint;

public  class ColumnChartYAxis extends View {

    protected float spaceLeftAndRight; //左右间距
    protected float drawWidth; //画布宽度
    protected float drawHeight;//画布高度
    /**
     * TotalWidth and TotalHeight are the drawing size plus padding; vertical positions are
     * measured up from TotalHeight - spaceBottom, the baseline.
     */
    protected float TotalWidth;
    protected float TotalHeight;
    protected float spaceTop;   //上间距
    protected float spaceBottom;//下间距

    public ColumnChartYAxis(Context context) {
        super(context);
        init();
    }

    public ColumnChartYAxis(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }



    public ColumnChartYAxis(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    protected void init() {


        initPaint();
        initData();
    }

    protected float[] YValues;// Y 轴刻度值
    protected int YSize, XSize;//纵向刻度个数和横向刻度个数
    /**
     * Used only as the text size of XaxisPaint and otherLine, not as a coordinate.
     */
    protected int Xaxis = 2;
    protected int TextSize = 30;

    protected int XUnit = 30; //X轴单位（宽度）
    protected int ColumnWidth = 24; // 柱状图宽度
    protected int YUnit = 80; // y轴单位（高度）
    protected int YValueSpace = 10; //Y轴值距离左边界的距离

    /**
     * initData fills this with random values in [0, 500); index j is column j, and AQIValues and
     * pointFs use the same index.
     */
    protected float[] XValues = new float[168]; // 每个柱状图的数值

    protected int[] AQIValues = new int[168]; // 每个柱状图的AQI值

    protected ColumnPoint[] pointFs = new ColumnPoint[168];// 用于存储每个柱状图的位置信息

    protected boolean onTouchResult;  //true 是否拦截触摸事件
    protected int screenWidth;

    protected void initPaint() {
        firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = new Paint();
        ThirdPaint = new Paint();
        forthPaint = new Paint();
        fifthPaint = new Paint();
        sixthPaint = new Paint();
        XaxisPaint = new Paint();
        otherLine = new Paint();
        textPaint = new Paint();

        firstPaint.setAntiAlias(true);
        secondPaint.setAntiAlias(true);
        ThirdPaint.setAntiAlias(true);
        forthPaint.setAntiAlias(true);
        fifthPaint.setAntiAlias(true);
        sixthPaint.setAntiAlias(true);
        XaxisPaint.setAntiAlias(true);
        otherLine.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        firstPaint.setDither(true);
        secondPaint.setDither(true);
        ThirdPaint.setDither(true);
        forthPaint.setDither(true);
        fifthPaint.setDither(true);
        sixthPaint.setDither(true);
        XaxisPaint.setDither(true);
        otherLine.setDither(true);
        textPaint.setDither(true);


        firstPaint.setColor(getResources().getColor(R.color.first_level));
        secondPaint.setColor(getResources().getColor(R.color.second_level));
        ThirdPaint.setColor(getResources().getColor(R.color.third_level));
        forthPaint.setColor(getResources().getColor(R.color.forth_level));
        fifthPaint.setColor(getResources().getColor(R.color.fifth_level));
        sixthPaint.setColor(getResources().getColor(R.color.sixth_level));
        XaxisPaint.setColor(getResources().getColor(R.color.global_item_bg_color_white));
        otherLine.setColor(getResources().getColor(R.color.alpha40_white));
        textPaint.setColor(getResources().getColor(R.color.global_item_bg_color_white));

        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ThirdPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        forthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fifthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        sixthPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        XaxisPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        otherLine.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        XaxisPaint.setTextSize(Xaxis);
        otherLine.setTextSize(Xaxis);

        textPaint.setTextSize(TextSize);

    }

    protected Paint otherLine;
    protected Paint firstPaint, textPaint;
    protected Paint secondPaint, XaxisPaint;
    protected Paint ThirdPaint;
    protected Paint forthPaint;
    protected Paint fifthPaint;
    protected Paint sixthPaint;

    private int mMaximumVelocity, mMinimumVelocity;
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private boolean isFlying = false;


    /**
     * Scroll offset when the current drag began; each move scrolls to initX minus the finger's
     * offset from the down point, so this must equal getScrollX() whenever a new gesture starts.
     */
    protected int initX = 0;



    /**
     * Set only on ACTION_DOWN, so move offsets are measured from where the gesture began, not from
     * the previous event.
     */
    protected float lastX, lastY;


    protected void initData() {

        screenWidth = MyApp.getInstance().getScreenWidth();

        mScroller = new Scroller(getContext());
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();

        // Each entry must parse as a float, or Float.parseFloat throws during construction; the
        // interval search below only matches values when the entries ascend.
        String[] YV = getResources().getStringArray(R.array.AQILeavel);

        YValues = new float[YV.length];
        int size = YV.length;
        for (int i = 0; i < size; i++) {
            YValues[i] = Float.parseFloat(YV[i]);
        }

        for (int i = 0; i < XValues.length; i++) {
            XValues[i] = (float) (Math.random() * 500.0);
            // The cast truncates, so a value of 87.9 gives an AQI of 87.
            AQIValues[i] = (int) XValues[i];
        }

        YSize = YValues.length;
        XSize = XValues.length;

        // With the unit sizes above, spaceTop is 160, spaceBottom 120 and spaceLeftAndRight 180,
        // so drawWidth = 2 * 180 + 168 * 30 = 5400.
        spaceTop = 2 * YUnit;
        spaceBottom = 1.5f * YUnit;
        spaceLeftAndRight = 6 * XUnit;

        drawHeight = spaceTop + spaceBottom + YSize * YUnit;
        drawWidth = 2 * spaceLeftAndRight + XSize * XUnit;

        TotalHeight = drawHeight + getPaddingBottom() + getPaddingTop();
        TotalWidth = drawWidth + getPaddingLeft() + getPaddingRight();

        ColumnPoint mPoint;
        float x = 0;
        float y = 0;
        // A value v belongs to interval i when YValues[i] < v <= YValues[i + 1]; a value at or
        // below the first level or above the last matches no interval, and its pointFs slot is
        // left unset.
        for (int i = 0; i < YValues.length - 1; i++) { // Y轴刻度区间
            for (int j = 0; j < XValues.length; j++) {  // 每个柱状图
                if (YValues[i] < XValues[j] && YValues[i + 1] >= XValues[j]) {
                    // Interval i starts i * YUnit above the baseline, and the value's share of
                    // that interval is added to it. If YValues[1] were 50 and YValues[2] 100, then
                    // v = 75 with i = 1 gives 80 + 80 * 25 / 50 = 120 px above the baseline.
                    y = TotalHeight - spaceBottom - getPaddingBottom() - (i * YUnit + (YUnit * (XValues[j] - YValues[i]) / (YValues[i + 1] - YValues[i])));
                    // Columns start after the left margin, one XUnit apart: column 2 is at 180 +
                    // 60 = 240.
                    x = spaceLeftAndRight + XUnit * j;
                    mPoint = new ColumnPoint();
                    mPoint.x = x;
                    mPoint.y = y;
                    mPoint.level = BizUtils.getGradleLevel(AQIValues[j]);
                    pointFs[j] = mPoint;
                }
            }
        }

    }


    /***
     * 画坐标轴及Y轴刻度
     *
     * @param canvas
     */
    protected void drawXYaxis(Canvas canvas) {

        // The baseline, which column bottoms and the grid lines below are measured from.
        canvas.drawLine(getPaddingLeft(), TotalHeight - spaceBottom
                , TotalWidth - getPaddingRight(), TotalHeight - spaceBottom
                , XaxisPaint);
        // The label is lifted by a fifth of the text height so that it sits just above its line
        // rather than on it.
        canvas.drawText("0", getPaddingLeft() + YValueSpace, TotalHeight - spaceBottom - getTextHeight("0", textPaint) * 0.2f, textPaint);

        // Starts at 1 because the baseline label is the literal "0" drawn above; line i sits i *
        // YUnit above the baseline, so i = 3 is 240 px up.
        for (int i = 1; i < YSize; i++) {

            canvas.drawLine(getPaddingLeft(), TotalHeight - spaceBottom - YUnit * i
                    , TotalWidth - getPaddingRight(), TotalHeight - spaceBottom - YUnit * i
                    , otherLine);
            canvas.drawText("" + (int) YValues[i], getPaddingLeft() + YValueSpace, TotalHeight - spaceBottom - YUnit * i - getTextHeight(YValues[i] + "", textPaint) * 0.2f, textPaint);
        }
        canvas.drawLine(getPaddingLeft(), getPaddingTop() + spaceBottom
                , TotalWidth - getPaddingRight(), getPaddingTop() + spaceBottom
                , otherLine);

    }


    protected void drawColumn(Canvas canvas) {

        // Each column runs from point.y down to the baseline and is 24 px wide in a 30 px slot,
        // leaving a 6 px gap; a level outside 1 to 6 draws nothing.
        for (int i = 0; i < 0 + XSize; i++) {
            ColumnPoint point = pointFs[i];

            if (point.level == 1) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, firstPaint);
            } else if (point.level == 2) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, secondPaint);
            } else if (point.level == 3) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, ThirdPaint);
            } else if (point.level == 4) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, forthPaint);
            } else if (point.level == 5) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, fifthPaint);
            } else if (point.level == 6) {
                canvas.drawRect(point.x, point.y, point.x + ColumnWidth, TotalHeight - spaceBottom, sixthPaint);
            }
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The precomputed total size is the preferred size. UNSPECIFIED keeps it, EXACTLY replaces
        // it, and AT_MOST caps it, so a 1080 px limit against a 5400 px chart yields 1080.
        int minW = (int) TotalWidth;
        int w = minW;
        int minH = (int) TotalHeight;
        int h = minH;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            w = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            w = Math.min(minW, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            h = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            h = Math.min(minH, heightSize);
        }

        setMeasuredDimension(w, h);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //  画Y轴
        drawXYaxis(canvas);

    }


    /**
     * Returns the descent below the text baseline (rect.bottom) plus the glyph height; callers use
     * only 0.2 of it as a small lift.
     */
    public int getTextHeight(String string, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        return rect.bottom + rect.height();
    }

    /**
     * Returns the right edge of the text bounds measured from the drawing origin.
     */
    public int getTextWidth(String string, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        return rect.left + rect.width();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        obtainVelocityTracker(event);
        float rawX = event.getX();
        float rawY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                /**
                 * 如果在滑动的过程中，手指再次接触屏幕，就停止滑动
                 * */
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                onTouchResult = true;
                // An in-progress fling is stopped where it is, and initX takes that position so
                // the new drag continues from it instead of jumping.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    initX = getScrollX();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                getParent().requestDisallowInterceptTouchEvent(true);
                float offsetX = rawX - lastX;
                float offsetY = rawY - lastY;

                // A mostly vertical move hands the gesture back to the parent, but the horizontal
                // branches below run afterwards and set the result back to true if they scroll.
                if (Math.abs(offsetY) > Math.abs(offsetX)) {
                    onTouchResult = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                // The right limit is the content width minus the screen and padding: with 5400 px
                // of content, no padding and a 1080 px screen it is 4320, so initX 4000 and a 500
                // px leftward drag clamp to 4320 instead of 4500.
                if (offsetX < 0 && getScrollX() < TotalWidth - screenWidth - getPaddingRight() - getPaddingLeft()) {    //向左滑动
                    if (initX - offsetX >= TotalWidth - screenWidth - getPaddingRight() - getPaddingLeft()) {
                        scrollTo((int) (TotalWidth - screenWidth - getPaddingRight() - getPaddingLeft()), 0);
                    } else {
                        scrollTo((int) (initX - offsetX), 0);
                    }
                    onTouchResult = true;
                } else if (offsetX < 0 && getScrollX() >= TotalWidth - screenWidth - getPaddingRight() - getPaddingLeft()) {
                    onTouchResult = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                // A rightward drag lowers the scroll position and is clamped at 0; at 0 the parent
                // gets the gesture.
                if (offsetX > 0 && getScrollX() > 0) {  // 向右滑动
                    if (initX - offsetX <= 0) {
                        scrollTo(0, 0);
                    } else {
                        scrollTo((int) (initX - offsetX), 0);
                    }
                    onTouchResult = true;
                } else if (offsetX > 0 && getScrollX() <= 0) {
                    onTouchResult = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            }

            case MotionEvent.ACTION_UP: {

                initX = getScrollX();

                   // A unit of 1000 ms makes the velocity pixels per second, the same unit as the
                   // ViewConfiguration fling thresholds, and the maximum caps it.
                   final int CURRENT_VELOCITY_X = 1000;
                VelocityTracker velocityTracker = mVelocityTracker;
                velocityTracker.computeCurrentVelocity(CURRENT_VELOCITY_X, mMaximumVelocity);
                int initialVelocitx = (int) velocityTracker.getXVelocity();
                Log.e("yang", "initialVelocitx " + initialVelocitx);
                Log.e("yang", "mMinimumVelocity " + mMinimumVelocity);
                if (Math.abs(initialVelocitx) > mMinimumVelocity) {
                    isFlying = true;
                    // The sign is flipped because a leftward swipe has negative velocity but must
                    // increase the scroll position; isFlying lets computeScroll refresh initX when
                    // the fling ends.
                    fling(-initialVelocitx);
                }
                releaseVelocityTracker();
                break;

            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture only keeps its position; it never starts a fling.
                initX = getScrollX();
                releaseVelocityTracker();
                break;
            }
            default:
                break;
        }
        // ACTION_DOWN always sets true, so the view keeps receiving the rest of the gesture.
        return onTouchResult;
    }

    /**
     * The tracker is created on the first event of a gesture and recycled on ACTION_UP or ACTION_CANCEL. Each event
     * is added before the switch, so the up event counts toward the velocity.
     */
    private void obtainVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    protected void fling(int velocityX) {
        // The fling is limited to the same range as dragging, from 0 to the right limit, with the
        // vertical position fixed at 0.
        mScroller.fling(getScrollX(), 0, velocityX, 0, 0,
                (int) (TotalWidth - screenWidth - getPaddingLeft() - getPaddingRight()), 0, 0);
        final int duration = mScroller.getDuration();
        // Keeps the scrollbars visible while the fling runs; the invalidate leads to a redraw, and
        // the redraw calls computeScroll, which starts the per-frame updates.
        awakenScrollBars(duration);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset moves the scroller to the current time and returns true while the
        // fling is still in progress.
        if (mScroller.computeScrollOffset()) {  //判断mScroller滚动是否完成
            int x = getScrollX();
            int y = getScrollY();
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());//这里调用View的scrollTo()完成实际的滚动
            postInvalidate();

            Log.e("yang", "i m Scrolled");
        } else if (isFlying) {
            // fling滚动完成后，更新起点坐标
            initX = getScrollX();
            isFlying = false;
        }
        postInvalidate();
    }
}
