package com.garbeza.aqi.refactoring.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the data requests (yyyyMMddHH and yyyyMMdd, local time) and for display. Time stamps
 * are milliseconds since the epoch.
 */
public class DateUtils {

    /**
     * Days covered by the daily values, today included.
     */
    private static final int DAY_DATA_DAYS = 30;

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date hoursAgo(int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, -hours);
        return calendar.getTime();
    }

    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }

    /**
     * The current hour, yyyyMMddHH.
     */
    public static String getCurrentDate() {
        return format("yyyyMMddHH", new Date());
    }

    /**
     * Today, yyyy-MM-dd.
     */
    public static String getCurrentDateDay() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * Hour of the day, 0 to 23.
     */
    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * First day of the daily values, yyyyMMdd: 29 days before today.
     */
    public static String getDayStartDate() {
        return format("yyyyMMdd", daysAgo(DAY_DATA_DAYS - 1));
    }

    /**
     * The same hour yesterday, yyyyMMddHH: the start of the last 24 hours.
     */
    public static String getLastYesterdayCurrentDate() {
        return format("yyyyMMddHH", hoursAgo(24));
    }

    /**
     * Yesterday, yyyy-MM-dd.
     */
    public static String getYesterdayDate() {
        return format("yyyy-MM-dd", daysAgo(1));
    }

    /**
     * Today, yyyyMMdd.
     */
    public static String getYearAndMouthAndDayRequestData() {
        return format("yyyyMMdd", new Date());
    }

    /**
     * Weekday ("周一" to "周日") of a yyyy-MM-dd date; "" if date is not one.
     */
    public static String getWeek(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * yyyy-MM-dd of a time stamp.
     */
    public static String timeStampToDate(long timeStamp) {
        return format("yyyy-MM-dd", new Date(timeStamp));
    }

    /**
     * MM-dd of a time stamp: the label of a daily value.
     */
    public static String timeStampToDayStr(long timeStamp) {
        return format("MM-dd", new Date(timeStamp));
    }

    /**
     * "MM-dd HH:mm" of a time stamp: the label of an hourly value, date and time split by a space.
     */
    public static String timeStampToStr(long timeStamp) {
        return format("MM-dd HH:mm", new Date(timeStamp));
    }

    /**
     * "yyyy-MM-dd HH:mm 更新": when the shown values were observed.
     */
    public static String timeStampToUpdateTime(long timeStamp) {
        return format("yyyy-MM-dd HH:mm", new Date(timeStamp)) + " 更新";
    }
}
