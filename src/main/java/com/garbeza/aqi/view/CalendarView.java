/*
 * Draws one month as a grid of day cells under a row of weekday labels, and turns taps into a day
 * selection. The shown month lives in one Calendar, which lastMonth, nextMonth and setCalendar
 * move. firstColumn and rows derive the grid from that Calendar, and onMeasure sizes the view from
 * the row count. onDraw and onDayTouched both call measureCells first, so drawing and hit-testing
 * use the same cell sizes. A day's colour comes from level() applied to its data entry; its
 * boldness and second background come from samplingDates, which a tap replaces with the tapped
 * day.
 */
package com.garbeza.aqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garbeza.aqi.refactoring.PollutionCalender.CalenderBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month calendar of daily air quality. A row of weekday names, then the days of the shown month;
 * each day that has an entry in the data list (entry i is day i + 1) is drawn on the background of
 * its AQI level (1-50, 51-100, 101-150, 151-200, 201-300, above 300; 0 is "no data"). Days in the
 * sampling-date list (yyyyMMdd) are drawn with the second, selected set of backgrounds. Tapping a
 * day that has data selects it and reports it to the OnDataClickListener.
 */
public class CalendarView extends View {
    /**
     * Sunday first, so index i matches the column that firstColumn derives from DAY_OF_WEEK.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Holds the shown month. Per-day work in drawing and tapping uses clones, so those steps leave
     * this Calendar's fields unchanged.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Replaced by an empty list on every month change, so a new month shows no data until
     * setDataList is called again.
     */
    private List<CalenderBean.DataBean.DataListBean> dataList = new ArrayList<>();
    private List<String> samplingDates = new ArrayList<>();
    /** Index 0 is "no data", 1-6 the six levels. */
    private final Drawable[] backgrounds = new Drawable[7];
    /**
     * Same indexing as backgrounds; used instead of it for days whose date is in samplingDates.
     */
    private final Drawable[] selectedBackgrounds = new Drawable[7];
    private OnDataClickListener onDataClickListener;

    /**
     * Recomputed by measureCells from the laid-out size before every draw and every tap test.
     */
    private float cellWidth, cellHeight, weekHeight;
    /**
     * Where the last ACTION_DOWN landed; compared with the ACTION_UP position to tell a tap from a
     * drag.
     */
    private int downX, downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(14));
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setTextSize(sp(13));
        weekPaint.setColor(Color.parseColor("#999999"));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** Zero-based month, as Calendar.MONTH. */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    /** The calendar's current date as yyyyMMdd. */
    public String getTime() {
        return dayFormat.format(calendar.getTime());
    }

    /**
     * Setting day 1 before stepping leaves the calendar on the first of the new month, so getTime
     * then reports that day.
     */
    public void lastMonth() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        dataList = new ArrayList<>();
        invalidate();
    }

    public void nextMonth() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, 1);
        dataList = new ArrayList<>();
        invalidate();
    }

    public void setCalendar(Calendar newCalendar) {
        // Copies only the instant, so later changes to the caller's Calendar do not move this
        // view.
        calendar.setTimeInMillis(newCalendar.getTimeInMillis());
        // A different month can need a different number of rows, so the height is measured again.
        requestLayout();
        invalidate();
    }

    public void setDataList(List<CalenderBean.DataBean.DataListBean> list) {
        dataList = new ArrayList<>(list);
        invalidate();
    }

    /** Dates (yyyyMMdd) drawn as selected. */
    public void mClickSamplingDate(List<String> dates) {
        samplingDates = new ArrayList<>(dates);
        invalidate();
    }

    public void setOnDataClickListener(OnDataClickListener listener) {
        onDataClickListener = listener;
    }

    public void setNoDataBackground(Drawable d) { backgrounds[0] = d; }
    public void setOneBackground(Drawable d) { backgrounds[1] = d; }
    public void setTwoBackground(Drawable d) { backgrounds[2] = d; }
    public void setThreeBackground(Drawable d) { backgrounds[3] = d; }
    public void setFourBackground(Drawable d) { backgrounds[4] = d; }
    public void setFiveBackground(Drawable d) { backgrounds[5] = d; }
    public void setSixBackground(Drawable d) { backgrounds[6] = d; }
    public void setNoData2Background(Drawable d) { selectedBackgrounds[0] = d; }
    public void setOne2Background(Drawable d) { selectedBackgrounds[1] = d; }
    public void setTwo2Background(Drawable d) { selectedBackgrounds[2] = d; }
    public void setThree2Background(Drawable d) { selectedBackgrounds[3] = d; }
    public void setFour2Background(Drawable d) { selectedBackgrounds[4] = d; }
    public void setFive2Background(Drawable d) { selectedBackgrounds[5] = d; }
    public void setSix2Background(Drawable d) { selectedBackgrounds[6] = d; }

    /**
     * Maps an AQI value to a background index: 75 gives 2, 300 gives 5, 301 gives 6, and 0 or a
     * negative value gives 0.
     */
    private static int level(int aqi) {
        if (aqi > 0 && aqi <= 50) return 1;
        if (aqi > 50 && aqi <= 100) return 2;
        if (aqi > 100 && aqi <= 150) return 3;
        if (aqi > 150 && aqi <= 200) return 4;
        if (aqi > 200 && aqi <= 300) return 5;
        if (aqi > 300) return 6;
        return 0;
    }

    /** Column (0 = Sunday) of the first day of the shown month. */
    private int firstColumn() {
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives the zero-based
        // column.
        return first.get(Calendar.DAY_OF_WEEK) - 1;
    }

    private int rows() {
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Ceiling of (leading blanks + days) / 7. A 31-day month starting in column 6 needs (6 +
        // 31 + 6) / 7 = 6 rows; a 28-day month starting on Sunday needs 34 / 7 = 4.
        return (firstColumn() + days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cells are sized from the width, and the weekday row is 0.6 of a cell high. A 700 px wide
        // view with 5 rows asks for 60 + 500 = 560 px, and an exact parent height overrides that
        // through resolveSize.
        float cell = width / 7f;
        int height = (int) (cell * 0.6f + cell * rows());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private void measureCells() {
        cellWidth = getWidth() / 7f;
        weekHeight = cellWidth * 0.6f;
        // Day rows share whatever height is left under the weekday row, so cells are not square
        // when the parent fixes the height.
        cellHeight = (getHeight() - weekHeight) / rows();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureCells();
        Paint.FontMetrics wm = weekPaint.getFontMetrics();
        for (int i = 0; i < 7; i++) {
            // Subtracting the mean of ascent (negative) and descent puts the middle of the text on
            // the middle of the row.
            canvas.drawText(WEEK[i], cellWidth * i + cellWidth / 2, weekHeight / 2 - (wm.ascent + wm.descent) / 2, weekPaint);
        }
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int column = firstColumn();
        Calendar day = (Calendar) calendar.clone();
        Paint.FontMetrics tm = textPaint.getFontMetrics();
        float inset = Math.min(cellWidth, cellHeight) * 0.08f;
        for (int d = 1; d <= days; d++) {
            // Grid index that counts the leading blanks. With the month starting in column 3, day
            // 10 is cell 12, drawn in row 12 / 7 = 1 and column 12 % 7 = 5.
            int cell = column + d - 1;
            float left = cellWidth * (cell % 7);
            float top = weekHeight + cellHeight * (cell / 7);
            day.set(Calendar.DAY_OF_MONTH, d);
            boolean selected = samplingDates.contains(dayFormat.format(day.getTime()));
            // Days past the end of dataList have no entry, so they get no background and light
            // grey numbers.
            boolean hasData = d - 1 < dataList.size();
            if (hasData) {
                Number aqi = dataList.get(d - 1).getAqi();
                // A null AQI counts as 0 and so gets the no-data background.
                int lvl = level(aqi == null ? 0 : aqi.intValue());
                Drawable bg = selected ? selectedBackgrounds[lvl] : backgrounds[lvl];
                // A level whose drawable was never set is left blank, but its number is still
                // drawn.
                if (bg != null) {
                    bg.setBounds((int) (left + inset), (int) (top + inset),
                            (int) (left + cellWidth - inset), (int) (top + cellHeight - inset));
                    bg.draw(canvas);
                }
                textPaint.setColor(lvl == 0 ? Color.parseColor("#666666") : Color.WHITE);
            } else {
                textPaint.setColor(Color.parseColor("#CCCCCC"));
            }
            textPaint.setFakeBoldText(selected);
            canvas.drawText(String.valueOf(d), left + cellWidth / 2,
                    top + cellHeight / 2 - (tm.ascent + tm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Consuming ACTION_DOWN is what lets the view receive the later ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                // Movement under 10 px on both axes counts as a tap; anything larger is treated as
                // a drag and ignored.
                if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                    performClick();
                    onDayTouched(upX, upY);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onDayTouched(float x, float y) {
        measureCells();
        // cellWidth is 0 before the first layout, and a tap on the weekday row selects nothing.
        if (cellWidth <= 0 || y < weekHeight) {
            return;
        }
        // Row comes from y below the weekday row and column from x. With 100 px cells and a 60 px
        // weekday row, a tap at (250, 275) is row 2, column 2, cell 16.
        int cell = (int) ((y - weekHeight) / cellHeight) * 7 + (int) (x / cellWidth);
        // Removes the leading blanks: in a month starting in column 3, cell 16 is day 14.
        int d = cell - firstColumn() + 1;
        // A tap on a blank cell, or on a day without a data entry, changes nothing.
        if (d < 1 || d > calendar.getActualMaximum(Calendar.DAY_OF_MONTH) || d - 1 >= dataList.size()) {
            return;
        }
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.DAY_OF_MONTH, d);
        // A new list holding only the tapped date, so any earlier selection, including one from
        // mClickSamplingDate, is dropped.
        samplingDates = new ArrayList<>();
        samplingDates.add(dayFormat.format(day.getTime()));
        invalidate();
        if (onDataClickListener != null) {
            // month is zero-based, as in getMonth; d is the one-based day.
            onDataClickListener.onDataClick(this, getYear(), getMonth(), d);
        }
    }

    public interface OnDataClickListener {
        void onDataClick(CalendarView view, int year, int month, int day);
    }
}
