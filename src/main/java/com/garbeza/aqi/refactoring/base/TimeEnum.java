package com.garbeza.aqi.refactoring.base;

/**
 * Time granularity of a reading: hourly values or daily values.
 */
public enum TimeEnum {

    HOUR("hour"),
    DAY("day");

    private final String timeType;

    TimeEnum(String timeType) {
        this.timeType = timeType;
    }

    public String getTimeType() {
        return timeType;
    }
}
