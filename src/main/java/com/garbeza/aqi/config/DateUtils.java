package com.garbeza.aqi.config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the ranking screens and the pollution calendar, in local time.
 */
public class DateUtils {

    /**
     * Now as yyyy-MM-dd-HH, so splitting on "-" gives year, month, day and hour.
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd-HH", Locale.CHINA).format(new Date());
    }

    /**
     * Month and day ("M月d日") of the time hourOffset hours from now; -24 gives yesterday.
     */
    public static String getMonthAndDay(int hourOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR_OF_DAY, hourOffset);
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Every day from startDate to endDate, both included, as yyyy-MM-dd. Empty if either is not a
     * yyyy-MM-dd date or endDate is before startDate.
     */
    public static ArrayList<String> addDates(String startDate, String endDate) {
        ArrayList<String> dates = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(startDate));
            Date end = format.parse(endDate);
            while (!day.getTime().after(end)) {
                dates.add(format.format(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }
}
