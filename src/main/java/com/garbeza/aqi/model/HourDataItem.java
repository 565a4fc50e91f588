package com.garbeza.aqi.model;

import java.io.Serializable;

/**
 * One hour's point: Time as "yyyy-MM-dd HH:mm", MonthDay as the day label, the plotted Value and
 * the sub-index Aqi that gives its level.
 */
public class HourDataItem implements Serializable {
    public String Time;
    public String MonthDay;
    public float Value;
    public int Aqi;

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getMonthDay() {
        return MonthDay;
    }

    public void setMonthDay(String monthDay) {
        MonthDay = monthDay;
    }

    public float getValue() {
        return Value;
    }

    public void setValue(float value) {
        Value = value;
    }

    public int getAqi() {
        return Aqi;
    }

    public void setAqi(int aqi) {
        Aqi = aqi;
    }
}
