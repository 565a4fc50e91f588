/*
 * Turns an x-axis position into a label from the given time list, keeping only every third label
 * so that daily ticks don't crowd. Positions outside the list get an empty label.
 */
package com.garbeza.aqi.refactoring.base.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * 图表日均值格式化
 */
public class ChartDayFormatter implements IAxisValueFormatter {

    private final List<String> mTimeList;

    public ChartDayFormatter(List<String> timeAxisList) {
        mTimeList = timeAxisList;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int position = (int) value;
        if (position < 0 || position >= mTimeList.size()) {
            return "";
        }
        // Positions 0, 3 and 6 keep their text, while 1, 2, 4 and 5 are blanked.
        if (position % 3 == 1 || position % 3 == 2) {
            return "";
        }

        return mTimeList.get(position);
    }
}
