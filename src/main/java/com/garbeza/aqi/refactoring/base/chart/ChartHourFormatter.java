/*
 * Labels hourly x-axis positions from strings that hold a date part and a time part separated by a
 * space. Midnight shows the date part, hours divisible by four show the time part, and every other
 * hour is blank.
 */
package com.garbeza.aqi.refactoring.base.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * 图表时均值格式化
 */
public class ChartHourFormatter implements IAxisValueFormatter {

    private final List<String> mTimeList;

    public ChartHourFormatter(List<String> timeAxisList) {
        mTimeList = timeAxisList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int position = (int) value;
        if (position < 0 || position >= mTimeList.size()) {
            return "";
        }
        // Each entry needs a space followed by a time, or timeText[1] throws.
        String[] timeText = mTimeList.get(position).split(" ");
        if (timeText[1].equals("00:00")) {
            return timeText[0];
        } else {
            // The hour before the colon is parsed: "08:00" gives 8 % 4 == 0 and is shown, while
            // "09:00" is blank.
            if (Integer.parseInt(timeText[1].split(":")[0]) % 4 == 0) {
                return timeText[1];
            } else {
                return "";
            }
        }
    }
}
