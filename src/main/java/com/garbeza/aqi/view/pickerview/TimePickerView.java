/*
 * Builds a six-wheel picker for year, month, day, hour, minute and second from a Builder's
 * settings, and returnData hands the chosen moment to the Builder's OnTimeSelectListener. The
 * constructor clamps the initial date into the start–end range and fills hour, minute and second
 * with lists that start at 0, so each index equals its value. Year, month and day lists start at
 * startYear, firstMonth and firstDay, so a value is always that offset plus the wheel index. A
 * year change refills months then days, and a month change refills days. fillMonths must run
 * before fillDays, because fillDays reads the month through firstMonth.
 */
package com.garbeza.aqi.view.pickerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.garbeza.aqi.R;
import com.garbeza.aqi.databinding.PickerviewTimeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date / time picker (pickerview_time): wheels for year, month, day, hour, minute and second, each
 * shown or hidden by setType. The year, month and day wheels stay inside the range set with
 * setRangDate (default 1900 to 2100) and follow each other (a month's day count, the months of the
 * first and last year). Hidden wheels keep the value of the initial date. Submit reports the date.
 */
public class TimePickerView extends BasePickerView {
    /**
     * Kept after construction so returnData can reach the listener.
     */
    private final Builder builder;
    private final PickerviewTimeBinding wheels;
    /**
     * start and end are the Builder's own Calendar objects, not copies, when setRangDate supplied
     * them.
     */
    private final Calendar start;
    private final Calendar end;
    /**
     * Offsets that turn a wheel index back into a value; fillMonths and fillDays rewrite
     * firstMonth and firstDay on each refill.
     */
    private int startYear;
    private int firstMonth, firstDay;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.decorView, R.layout.pickerview_time);
        this.builder = builder;
        wheels = PickerviewTimeBinding.bind(frame.contentContainer.getChildAt(0));
        setBackgroundColor(builder.backgroundId);
        tvTitle.setText(builder.titleText);
        tvTitle.setTextColor(builder.titleColor);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        btnSubmit.setTextColor(builder.submitColor);
        btnCancel.setTextColor(builder.cancelColor);
        btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);

        // Calendar months are 0-based, so 0 is January and 11 is December; the default range is
        // therefore 1 January 1900 to 31 December 2100.
        start = builder.startDate != null ? builder.startDate : newCalendar(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : newCalendar(2100, 11, 31);
        Calendar date = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        // Clamps the initial date into the range; for example, a date in 1899 becomes a copy of
        // start, so every wheel index computed below is in range.
        if (date.before(start)) {
            date = (Calendar) start.clone();
        } else if (date.after(end)) {
            date = (Calendar) end.clone();
        }

        // Index i selects both the label and the visibility flag, so labels and type must follow
        // wheelsInOrder's year-to-second order. A type array shorter than six throws
        // ArrayIndexOutOfBoundsException.
        LocalWheelView[] all = wheelsInOrder();
        for (int i = 0; i < all.length; i++) {
            LocalWheelView wheel = all[i];
            wheel.setTextSize(builder.contentSize);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.isCenterLabel(builder.centerLabel);
            String label = builder.labels[i];
            // An empty or null label becomes null, which gives the wheel no label.
            wheel.setLabel(label == null || label.isEmpty() ? null : label);
            // Hidden wheels are still filled and positioned, so returnData reads the initial
            // date's values from them.
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels.hour.setItems(numbers(0, 23));
        wheels.hour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels.min.setItems(numbers(0, 59));
        wheels.min.setCurrentItem(date.get(Calendar.MINUTE));
        wheels.second.setItems(numbers(0, 59));
        wheels.second.setCurrentItem(date.get(Calendar.SECOND));

        // Example: a range starting in 2000 and an initial year of 2023 put the year wheel at
        // index 23.
        startYear = start.get(Calendar.YEAR);
        wheels.year.setItems(numbers(startYear, end.get(Calendar.YEAR)));
        wheels.year.setCurrentItem(date.get(Calendar.YEAR) - startYear);
        // Calendar.MONTH is 0-based and the wheel shows 1 to 12, hence the +1.
        fillMonths(date.get(Calendar.MONTH) + 1);
        fillDays(date.get(Calendar.DAY_OF_MONTH));
        // The arguments are evaluated before each refill, so selectedMonth and selectedDay still
        // use the old firstMonth and firstDay and read the value the user saw. The refill then
        // keeps that value, or clamps it to the new bounds.
        wheels.year.setOnItemSelectedListener(index -> {
            fillMonths(selectedMonth());
            fillDays(selectedDay());
        });
        wheels.month.setOnItemSelectedListener(index -> fillDays(selectedDay()));
    }

    /**
     * This order is the index order used for labels and type.
     */
    private LocalWheelView[] wheelsInOrder() {
        return new LocalWheelView[]{wheels.year, wheels.month, wheels.day, wheels.hour, wheels.min, wheels.second};
    }

    /**
     * month is 0-based. The time becomes 00:00:00, but set leaves the current milliseconds in
     * place.
     */
    private static Calendar newCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar;
    }

    /**
     * Inclusive at both ends; the list is empty when from is greater than to.
     */
    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private int selectedYear() {
        return startYear + wheels.year.getCurrentItem();
    }

    private int selectedMonth() {
        return firstMonth + wheels.month.getCurrentItem();
    }

    private int selectedDay() {
        return firstDay + wheels.day.getCurrentItem();
    }

    /** Months of the selected year within the range; keeps the wanted month if it is offered. */
    private void fillMonths(int wantedMonth) {
        // Example range 2019-03-15 to 2021-08-10: 2019 offers months 3–12, 2020 offers 1–12 and
        // 2021 offers 1–8. A wanted month of 10 in 2021 clamps to 8, which is index 7.
        int year = selectedYear();
        firstMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        wheels.month.setItems(numbers(firstMonth, lastMonth));
        // Clamps the wanted month to [firstMonth, lastMonth] and converts it to an index.
        wheels.month.setCurrentItem(Math.max(firstMonth, Math.min(wantedMonth, lastMonth)) - firstMonth);
    }

    /** Days of the selected month within the range; keeps the wanted day if it is offered. */
    private void fillDays(int wantedDay) {
        int year = selectedYear();
        int month = selectedMonth();
        // Built only to ask how many days the month has; month - 1 converts back to Calendar's
        // 0-based month. For example, February 2024 gives 29.
        Calendar monthStart = newCalendar(year, month - 1, 1);
        // The first and last months of the range are cut at start's and end's day of month. Other
        // months run from 1 to their actual length.
        boolean startMonth = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1;
        firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels.day.setItems(numbers(firstDay, lastDay));
        // A wanted day past the end clamps to the last day; for example, 31 in April becomes 30,
        // which is index 29.
        wheels.day.setCurrentItem(Math.max(firstDay, Math.min(wantedDay, lastDay)) - firstDay);
    }

    @Override
    protected void returnData() {
        // Without a listener, no date is built.
        if (builder.listener != null) {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes every field first, so the Date carries no leftover milliseconds from
            // getInstance.
            calendar.clear();
            // Hour, minute and second indexes equal their values because those lists start at 0;
            // the month goes back to 0-based.
            calendar.set(selectedYear(), selectedMonth() - 1, selectedDay(),
                    wheels.hour.getCurrentItem(), wheels.min.getCurrentItem(), wheels.second.getCurrentItem());
            Date date = calendar.getTime();
            // clickView is passed through unchanged from the base class.
            builder.listener.onTimeSelect(date, clickView);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * One flag per wheel in year-to-second order; all six are shown by default.
         */
        private boolean[] type = {true, true, true, true, true, true};
        /**
         * Unset entries stay null and give that wheel no label.
         */
        private final String[] labels = new String[6];
        private boolean centerLabel = true;
        private int dividerColor = 0xffd5d5d5;
        private int contentSize = 18;
        private int textColorCenter = 0xff2a2a2a;
        private int textColorOut = 0xffa8a8a8;
        private float lineSpacingMultiplier = 1.6f;
        private Calendar date;
        private Calendar startDate, endDate;
        private String titleText = "";
        private int titleColor = 0xff000000;
        private int titleSize = 18;
        private int submitColor = 0xff057dff;
        private int cancelColor = 0xff057dff;
        private int subCalSize = 17;
        private int backgroundId = 0xb0000000;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            // The array is stored as given, not copied, and must have at least six entries.
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels[0] = year;
            labels[1] = month;
            labels[2] = day;
            labels[3] = hours;
            labels[4] = mins;
            labels[5] = seconds;
            return this;
        }

        /** true: each wheel's label beside its middle item only; false: after every item. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentSize(int size) {
            this.contentSize = size;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setTextColorOut(int color) {
            this.textColorOut = color;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            this.lineSpacingMultiplier = multiplier;
            return this;
        }

        /** Initially selected date. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        /** Title size in sp. */
        public Builder setTitleSize(int size) {
            this.titleSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        /** Size in sp of the submit and cancel texts. */
        public Builder setSubCalSize(int size) {
            this.subCalSize = size;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        /** First and last selectable dates. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** Colour of the dimmed area around the picker. */
        public Builder setBackgroundId(int color) {
            this.backgroundId = color;
            return this;
        }

        /** Container the picker is shown in; null for the activity's decor view. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
