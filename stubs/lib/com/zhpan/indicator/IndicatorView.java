// Stands in for zhpan's IndicatorView (com.zhpan.indicator, not served): a row of round slider dots
// following a ViewPager, the current page drawn in the checked colour.
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only round dots are drawn here: the style passed to setIndicatorStyle is ignored, whereas the
 * library also draws dash and rounded-rectangle sliders for its other styles.
 */
public class IndicatorView extends View {

    /** Slide mode in which the colour moves gradually from one dot to the next while scrolling. */
    private static final int SLIDE_MODE_COLOR = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgb = new ArgbEvaluator();
    private int mNormalColor = 0xFF8C18FF;
    private int mCheckedColor = 0xFFFFFFFF;
    private float mSliderWidth;
    private float mSliderHeight;
    private int mSlideMode;
    private int mPageSize;
    private int mCurrentPosition;
    private float mPageOffset;
    private ViewPager mViewPager;

    private final ViewPager.OnPageChangeListener mListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mSlideMode == SLIDE_MODE_COLOR && mPageSize > 1) {
                mCurrentPosition = position % mPageSize;
                mPageOffset = positionOffset;
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mPageSize > 0) {
                mCurrentPosition = position % mPageSize;
                mPageOffset = 0f;
                invalidate();
            }
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mSliderWidth = 8 * density;
        mSliderHeight = 8 * density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float sliderWidth) {
        mSliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        mSliderHeight = sliderHeight;
        requestLayout();
    }

    /**
     * Only the colour mode follows the finger while scrolling here; with any other mode the dots
     * just jump when a page is selected, unlike the library, whose smooth, worm and scale modes
     * also animate the slider.
     */
    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
    }

    /** 0 is the circle style, the only one drawn here. */
    public void setIndicatorStyle(int indicatorStyle) {
    }

    /** Binds to the pager, taking its current page count and page. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mListener);
        mPageSize = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        mCurrentPosition = mPageSize == 0 ? 0 : viewPager.getCurrentItem() % mPageSize;
        mPageOffset = 0f;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(mPageSize * mSliderWidth + Math.max(0, mPageSize - 1) * mSliderWidth)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mSliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageSize == 0) {
            return;
        }
        float radius = Math.min(mSliderWidth, mSliderHeight) / 2f;
        float cy = getPaddingTop() + mSliderHeight / 2f;
        int next = (mCurrentPosition + 1) % mPageSize;
        for (int i = 0; i < mPageSize; i++) {
            int color = mNormalColor;
            if (i == mCurrentPosition) {
                color = (int) mArgb.evaluate(mPageOffset, mCheckedColor, mNormalColor);
            } else if (i == next && mPageOffset > 0f) {
                color = (int) mArgb.evaluate(mPageOffset, mNormalColor, mCheckedColor);
            }
            mPaint.setColor(color);
            float cx = getPaddingLeft() + i * 2 * mSliderWidth + mSliderWidth / 2f;
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
