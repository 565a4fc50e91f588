/*
 * Holds the Bezier view; BezierView itself has a private constructor and only serves as the
 * enclosing class. The setters store the series and the options, and notificationViewChange clears
 * the selection, asks for a new layout and scrolls to the right end. onDraw maps index i to x =
 * spaceLeft + i × step and each value to a height between spaceTop and the bottom margin.
 * onTouchEvent moves the scroll offset on a drag and sets the selected index on a tap. The scroll
 * offset and the selected index are the state shared by drawing and touch handling.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooth-curve charts.
 */
public class BezierView {

    private BezierView() {
    }

    /**
     * Hourly curve beside the column chart: the values (the y of each point) are joined by cubic
     * Bezier segments coloured by the level colour of their end point, on a 0..maxY axis. The x
     * positions are laid out at a fixed step, so a long series is wider than the view and is
     * dragged sideways; it starts scrolled to the newest value. Hours are written below the axis,
     * and with the day line on, a dashed line and the date mark where the date changes. Touching
     * the chart shows the value of the nearest point. Call notificationViewChange after the setters.
     */
    public static class Bezier extends View {
        private String[] xAxisValueList = new String[0];
        private List<PointF> mPoints = new ArrayList<>();
        /**
         * A maxY of zero or less draws every point on the bottom line; values above maxY are drawn
         * at the top.
         */
        private int maxY = 5;
        private boolean isCO;
        /**
         * Same order as mPoints; an index past its end is drawn in a fixed default colour.
         */
        private int[] levels = new int[0];
        private boolean drawDayLine;
        /**
         * Same order as mPoints; a null entry never starts a day line.
         */
        private List<String> dates = new ArrayList<>();
        private String currentDescrible = "AQI";

        private final Paint curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dayLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Pixel sizes, converted from dp once in the constructor.
         */
        private final float step, spaceLeft, spaceRight, spaceTop, spaceBottom;
        /**
         * Index of the highlighted point, or -1 for none.
         */
        private int selected = -1;
        /**
         * lastX is the previous position, used for drag deltas; downX is where the touch began,
         * used to tell a tap from a drag.
         */
        private float lastX, downX;

        public Bezier(Context context) {
            this(context, null);
        }

        public Bezier(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public Bezier(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            // With 24 points the content is 36 + 23 × 14 + 24 = 382 dp wide.
            step = dp(context, 14);
            spaceLeft = dp(context, 36);
            spaceRight = dp(context, 24);
            spaceTop = dp(context, 36);
            spaceBottom = dp(context, 36);
            curvePaint.setStyle(Paint.Style.STROKE);
            curvePaint.setStrokeWidth(dp(context, 2));
            axisPaint.setColor(Color.parseColor("#E6E6E6"));
            axisPaint.setStrokeWidth(1);
            textPaint.setColor(Color.parseColor("#666666"));
            textPaint.setTextSize(dp(context, 11));
            dayLinePaint.setColor(Color.parseColor("#999999"));
            dayLinePaint.setStyle(Paint.Style.STROKE);
            dayLinePaint.setPathEffect(new DashPathEffect(new float[]{dp(context, 4), dp(context, 4)}, 0));
        }

        private static float dp(Context context, float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }

        public void setXAxisValueList(String[] xAxisValueList) {
            this.xAxisValueList = xAxisValueList;
        }

        /** Only the y of each point is read: the value of that hour. */
        public void setmPoints(List<PointF> mPoints) {
            // The list is stored as passed, not copied, so later changes to it show on the next
            // draw.
            this.mPoints = mPoints;
        }

        public void setMaxY(int maxY) {
            this.maxY = maxY;
        }

        /** CO values are written with one decimal, the others as whole numbers. */
        public void setCO(boolean isCO) {
            this.isCO = isCO;
        }

        /** Colour of each point. */
        public void setLevels(int[] levels) {
            this.levels = levels;
        }

        public void setDrawDayLine(boolean drawDayLine) {
            this.drawDayLine = drawDayLine;
        }

        /** Date of each point; a change of date marks a new day. */
        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        /** Name of the plotted value, written at the top left. */
        public void setCurrentDescrible(String currentDescrible) {
            this.currentDescrible = currentDescrible;
            // Only this setter invalidates on its own; the others wait for notificationViewChange.
            invalidate();
        }

        /** Re-lays out the chart for the values set and scrolls to the newest one. */
        public void notificationViewChange(Context context) {
            // Cleared because the new series may be shorter than the index that was selected.
            selected = -1;
            requestLayout();
            // Posted so the scroll runs after this call returns and reads getWidth at that later
            // time.
            post(() -> {
                scrollTo((int) maxScroll(), 0);
                invalidate();
            });
            invalidate();
        }

        private float contentWidth() {
            // n points span n − 1 steps between the two margins; an empty list still counts both
            // margins.
            return spaceLeft + Math.max(0, mPoints.size() - 1) * step + spaceRight;
        }

        private float maxScroll() {
            // Zero when everything fits, so short series never scroll; for example, 382 dp of
            // content in a 360 dp view allows 22 dp of scroll.
            return Math.max(0, contentWidth() - getWidth());
        }

        private float xOf(int i) {
            return spaceLeft + i * step;
        }

        private float yOf(float value) {
            float bottom = getHeight() - spaceBottom;
            float height = bottom - spaceTop;
            // For example, with maxY 500 and value 250 the ratio is 0.5, so the point sits halfway
            // between the bottom margin and spaceTop.
            float ratio = maxY <= 0 ? 0 : Math.min(value, maxY) / maxY;
            return bottom - ratio * height;
        }

        private int colorOf(int i) {
            return i < levels.length ? levels[i] : Color.rgb(0, 228, 0);
        }

        private String format(float value) {
            // String.format uses the default locale, so the decimal separator follows the device;
            // other values are rounded to the nearest whole number.
            return isCO ? String.format("%.1f", value) : String.valueOf(Math.round(value));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float bottom = getHeight() - spaceBottom;
            // Lines and title start at the scroll offset, so they stay in place while the curve
            // scrolls under them.
            int left = getScrollX();
            // axis lines at 0, 1/5 ... maxY
            for (int k = 0; k <= 5; k++) {
                float y = bottom - (bottom - spaceTop) * k / 5f;
                canvas.drawLine(left, y, left + getWidth(), y, axisPaint);
            }
            canvas.drawText(currentDescrible, left + dp(getContext(), 8), spaceTop / 2, textPaint);
            int size = mPoints.size();
            for (int i = 0; i < size; i++) {
                float x = xOf(i);
                float y = yOf(mPoints.get(i).y);
                if (i > 0) {
                    float px = xOf(i - 1);
                    float py = yOf(mPoints.get(i - 1).y);
                    // Both control points sit at the midpoint x, one at each end height, so a
                    // segment leaves and enters its points level and neighbouring segments meet
                    // without a kink.
                    float mid = (px + x) / 2;
                    Path path = new Path();
                    path.moveTo(px, py);
                    path.cubicTo(mid, py, mid, y, x, y);
                    curvePaint.setColor(colorOf(i));
                    canvas.drawPath(path, curvePaint);
                }
                // Labels go under every third point, at indexes 0, 3, 6 and so on, centred on the
                // point by half their measured width.
                if (i < xAxisValueList.length && i % 3 == 0) {
                    String hour = xAxisValueList[i];
                    canvas.drawText(hour, x - textPaint.measureText(hour) / 2, bottom + spaceBottom / 2, textPaint);
                }
                // Index 0 never gets a line, and a dates list shorter than mPoints stops the lines
                // at its end.
                if (drawDayLine && i > 0 && i < dates.size() && dates.get(i) != null
                        && !dates.get(i).equals(dates.get(i - 1))) {
                    Path line = new Path();
                    line.moveTo(x, spaceTop);
                    line.lineTo(x, bottom);
                    canvas.drawPath(line, dayLinePaint);
                    canvas.drawText(dates.get(i), x + dp(getContext(), 2), spaceTop - dp(getContext(), 4), textPaint);
                }
            }
            // Points are drawn in a second pass so no curve segment covers a dot; the selected
            // point is drawn at 4 dp instead of 2 dp.
            for (int i = 0; i < size; i++) {
                pointPaint.setColor(colorOf(i));
                canvas.drawCircle(xOf(i), yOf(mPoints.get(i).y), i == selected ? dp(getContext(), 4) : dp(getContext(), 2), pointPaint);
            }
            // The bound check ignores a selection left over from a longer series that was replaced
            // without notificationViewChange.
            if (selected >= 0 && selected < size) {
                float value = mPoints.get(selected).y;
                String text = format(value);
                if (selected < xAxisValueList.length) {
                    // With an hour label the text is that label, two spaces, then the value.
                    text = xAxisValueList[selected] + "  " + text;
                }
                float x = xOf(selected);
                canvas.drawLine(x, spaceTop, x, bottom, axisPaint);
                canvas.drawText(text, x - textPaint.measureText(text) / 2, yOf(value) - dp(getContext(), 8), textPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // getAction is not masked, so a second finger's down or up arrives as a value other
            // than these cases and falls to default.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    downX = lastX;
                    // Keeps the parent from taking over the drag; the up and default branches
                    // release this again.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // dx is positive when the finger moves left, which scrolls toward later
                    // points; the new offset is clamped to 0..maxScroll.
                    float dx = lastX - event.getX();
                    lastX = event.getX();
                    scrollTo((int) Math.max(0, Math.min(getScrollX() + dx, maxScroll())), 0);
                    return true;
                case MotionEvent.ACTION_UP:
                    // A tap is an up within one step of where the touch went down; for example,
                    // with spaceLeft 36 dp and step 14 dp, a tap at 100 dp with no scroll gives
                    // round(64 / 14) = round(4.57) = 5.
                    if (!mPoints.isEmpty() && Math.abs(event.getX() - downX) < step) {
                        int i = Math.round((event.getX() + getScrollX() - spaceLeft) / step);
                        // Clamped so that a tap left of the first point or right of the last one
                        // selects the end point on that side.
                        selected = Math.max(0, Math.min(i, mPoints.size() - 1));
                        invalidate();
                    }
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
        }
    }
}
