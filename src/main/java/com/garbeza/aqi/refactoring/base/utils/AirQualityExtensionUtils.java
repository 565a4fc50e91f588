/*
 * Turns pollutant codes and AQI numbers into display text, colours and drawables for Android
 * views. Everything is static and keeps no state. Pollutant names from the server first go through
 * changePriPoll to become one short form, and are then formatted with units or subscripts. The AQI
 * methods sort a value into six bands: 1–50, 51–100, 101–150, 151–200, 201–300 and 301–500. Each
 * of these methods repeats the same thresholds, so changing one band means editing every method.
 */
package com.garbeza.aqi.refactoring.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.garbeza.aqi.R;
import com.garbeza.aqi.refactoring.PollutionCalender.CalenderBean;
import com.garbeza.aqi.refactoring.base.PolluteEnum;
import com.garbeza.aqi.refactoring.base.TimeEnum;
import com.garbeza.aqi.refactoring.base.model.BasePolluteBean;

/**
 * 空气数据辅助类
 */
public class AirQualityExtensionUtils {

    /**
     * 根据污染物类型返回对应标题，多用于图表标题栏
     *
     * @return
     */
    public static String changePolluteType(String polluteType) {
        // Null becomes "--". Both the enum's PM2.5 code and the literal "PM2.5" map to the same
        // label, and any unknown code is returned unchanged, so callers never get null back.
        if (polluteType == null) return "--";
        else if (polluteType.equals(PolluteEnum.AQI.getPolluteType())) {
            return PolluteEnum.AQI.getPolluteType();
        } else if (polluteType.equals(PolluteEnum.PM25.getPolluteType())
                || polluteType.equals("PM2.5")) {
            // Uses Unicode subscript digits (U+2082 is subscript two), so the label shows as PM₂.₅
            // without any text styling.
            return "PM\u2082.\u2085";
        } else if (polluteType.equals(PolluteEnum.PM10.getPolluteType())) {
            return "PM\u2081\u2080";
        } else if (polluteType.equals(PolluteEnum.O3.getPolluteType())) {
            return "O\u2083";
        } else if (polluteType.equals(PolluteEnum.O38H.getPolluteType())) {
            return "O\u2083-8H";
        } else if (polluteType.equals(PolluteEnum.SO2.getPolluteType())) {
            return "SO\u2082";
        } else if (polluteType.equals(PolluteEnum.NO2.getPolluteType())) {
            return "NO\u2082";
        } else if (polluteType.equals(PolluteEnum.CO.getPolluteType())) {
            return "CO";
        }
        // Reached for any non-null code not listed above, including the empty string.
        return polluteType;
    }

    /**
     * 根据污染物类型返回对应标题，多用于左上角的标题
     *
     * @return
     */
    public static String setAirPolluteType(String polluteType) {
        // Same matching order as changePolluteType, but most labels add a Chinese name after a
        // slash; AQI and O3-8H get no name.
        if (polluteType == null) return "--";
        else if (polluteType.equals(PolluteEnum.AQI.getPolluteType())) {
            return PolluteEnum.AQI.getPolluteType();
        } else if (polluteType.equals(PolluteEnum.PM25.getPolluteType())
                || polluteType.equals("PM2.5")) {
            // Between the subscript digits is a space plus a combining dot below (U+0323), not a
            // plain period, so this label differs from the one changePolluteType returns.
            return "PM\u2082 \u0323\u2085/细颗粒物";
        } else if (polluteType.equals(PolluteEnum.PM10.getPolluteType())) {
            return "PM\u2081\u2080/可吸入颗粒物";
        } else if (polluteType.equals(PolluteEnum.O3.getPolluteType())) {
            return "O\u2083/臭氧";
        } else if (polluteType.equals(PolluteEnum.O38H.getPolluteType())) {
            return "O\u2083-8H";
        } else if (polluteType.equals(PolluteEnum.SO2.getPolluteType())) {
            return "SO\u2082/二氧化硫";
        } else if (polluteType.equals(PolluteEnum.NO2.getPolluteType())) {
            return "NO\u2082/二氧化氮";
        } else if (polluteType.equals(PolluteEnum.CO.getPolluteType())) {
            return "CO/一氧化碳";
        }
        return polluteType;
    }

    /**
     * 根据City的优先污染物类型返回对应的优先污染物数值
     *
     * @param priPoll
     * @param polluteBean
     * @return
     */
    public static String getPriPoll(String priPoll, BasePolluteBean polluteBean) {
        // priPoll must not be null, because equals is called on it. getPriPoll(BasePolluteBean)
        // meets this by passing the input through changePriPoll first, and that method returns
        // "PM2.5", which is why the literal is also matched here.
        if (priPoll.equals(PolluteEnum.PM25.getPolluteType()) || priPoll.equals("PM2.5")) {
            // The int cast cuts off the fraction, so a PM2.5 value of 35.7 shows as "35μg/m³". The
            // other pollutants below are joined as-is in their own numeric types.
            return (int) polluteBean.getPm25() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.PM10.getPolluteType())) {
            return (int) polluteBean.getPm10() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.O3.getPolluteType())) {
            return polluteBean.getO3() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.SO2.getPolluteType())) {
            return polluteBean.getSo2() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.NO2.getPolluteType())) {
            return polluteBean.getNo2() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.CO.getPolluteType())) {
            // CO is the only pollutant given in mg/m³; all the others use μg/m³.
            return polluteBean.getCo() + "mg/m\u00B3";
        }
        // Unmatched codes, including "--" from changePriPoll, end here.
        return "--";
    }

    /**
     * 将City的优先污染物类型替换为带下标的显示形式
     *
     * @param priPoll
     * @return
     */
    public static String setPriPoll(String priPoll) {
        // Null and both dash placeholders all become "--", which is the placeholder the other
        // methods in this class use.
        if (priPoll == null || priPoll.equals("--") || priPoll.equals("-")) {
            return "--";
        }
        // Each step replaces every match of a code inside a possibly combined string with its
        // subscript label from changePolluteType. The steps run one after another on the already
        // changed text, so their order matters.
        if (priPoll.contains(PolluteEnum.PM25.getPolluteType())) {
            priPoll = priPoll.replace(PolluteEnum.PM25.getPolluteType(),
                    changePolluteType(PolluteEnum.PM25.getPolluteType()));
        }
        // The dotted form "PM2.5" gets the same label as the enum's PM2.5 code, so both server
        // spellings display the same way.
        if (priPoll.contains("PM2.5")) {
            priPoll = priPoll.replace("PM2.5",
                    changePolluteType(PolluteEnum.PM25.getPolluteType()));
        }
        if (priPoll.contains(PolluteEnum.PM10.getPolluteType())) {
            priPoll = priPoll.replace(PolluteEnum.PM10.getPolluteType(),
                    changePolluteType(PolluteEnum.PM10.getPolluteType()));
        }
        if (priPoll.contains(PolluteEnum.SO2.getPolluteType())) {
            priPoll = priPoll.replace(PolluteEnum.SO2.getPolluteType(),
                    changePolluteType(PolluteEnum.SO2.getPolluteType()));
        }
        // O3-8H is replaced before plain O3. If the O38H code text contains the O3 code, doing O3
        // first would change part of it and the O3-8H label would never match.
        if (priPoll.contains(PolluteEnum.O38H.getPolluteType())) {
            priPoll = priPoll.replace(PolluteEnum.O38H.getPolluteType(),
                    changePolluteType(PolluteEnum.O38H.getPolluteType()));
        }
        if (priPoll.contains(PolluteEnum.O3.getPolluteType())) {
            priPoll = priPoll.replace(PolluteEnum.O3.getPolluteType(),
                    changePolluteType(PolluteEnum.O3.getPolluteType()));
        }
        if (priPoll.contains(PolluteEnum.NO2.getPolluteType())) {
            priPoll = priPoll.replace(PolluteEnum.NO2.getPolluteType(),
                    changePolluteType(PolluteEnum.NO2.getPolluteType()));
        }
        // Text with no known code, such as a Chinese name, is returned unchanged.
        return priPoll;
    }

    /**
     * 根据City的优先污染物类型返回对应的优先污染物数值
     *
     * @param priPoll
     * @param polluteBean
     * @return
     */
    public static String getMyPriPoll(String priPoll, CalenderBean.DataBean.DataListBean polluteBean) {
        // getAqi() returns a boxed number, so it must not be null. An AQI of 50 or less gives "--"
        // whatever the pollutant: 50 gives "--", while 51 goes on to the lookup below.
        if (polluteBean.getAqi().intValue() < 51) {
            return "--";
        }
        if (priPoll.equals(PolluteEnum.PM25.getPolluteType())) {
            return polluteBean.getPm25() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals("PM2.5")) {
            return polluteBean.getPm25() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.PM10.getPolluteType())) {
            return polluteBean.getPm10() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.O3.getPolluteType())) {
            // For O3 this returns the 8-hour value getO38h, not an hourly one.
            return polluteBean.getO38h() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.SO2.getPolluteType())) {
            return polluteBean.getSo2() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.NO2.getPolluteType())) {
            return polluteBean.getNo2() + "\u03BCg/m\u00B3";
        } else if (priPoll.equals(PolluteEnum.CO.getPolluteType())) {
            return polluteBean.getCo() + "mg/m\u00B3";
        }
        return "--";
    }

    /**
     * Handles a combined value such as "PM2.5,O3". It splits on the comma, formats each part with
     * getMyPriPoll and joins the results with a comma. Only the first two parts are used, and the
     * AQI check runs for each part.
     */
    public static String setPriPollValue(String priPoll, CalenderBean.DataBean.DataListBean polluteBean) {
        if (priPoll == null || priPoll.isEmpty() || priPoll.equals("--")) return "--";
        else if (priPoll.contains(",")) {
            String[] split = priPoll.split(",");
            return getMyPriPoll(split[0], polluteBean) + "," + getMyPriPoll(split[1], polluteBean);
        } else return getMyPriPoll(priPoll, polluteBean);
    }


    /**
     * 根据City的优先污染物类型返回对应的优先污染物数值
     *
     * @param polluteBean
     * @return
     */
    public static String getPriPoll(BasePolluteBean polluteBean) {
        // Normalising first means every later check sees one of the short forms, or "--" when the
        // value is null or not recognised.
        String priPoll = changePriPoll(polluteBean.getPriPoll());
        if (priPoll == null || priPoll.isEmpty() || priPoll.equals("--")) return "--";
        else if (priPoll.contains(",")) {
            String[] split = priPoll.split(",");
            return getPriPoll(split[0], polluteBean) + "," + getPriPoll(split[1], polluteBean);
        } else return getPriPoll(priPoll, polluteBean);
    }

    /**
     * 更改后台返回的污染物类型为统一类型
     *
     * @param priPoll
     * @return
     */
    public static String changePriPoll(String priPoll) {
        // Null becomes "--" here, so callers can test one placeholder instead of two.
        if (priPoll == null) return "--";
        // Matching is exact and case-sensitive. Text with extra spaces, another language or a
        // different label falls into default and becomes "--".
        switch (priPoll) {
            // Both the Chinese label and "PM25" normalise to the dotted "PM2.5".
            // getPriPoll(String, BasePolluteBean) matches that literal for this reason.
            case "细颗粒物(PM2.5)":
            case "PM25":
                priPoll = "PM2.5";
                break;
            case "颗粒物(PM10)":
            case "PM10":
                priPoll = "PM10";
                break;
            // Both the 1-hour and the 8-hour ozone labels collapse to "O3", so the averaging
            // period is lost after this point.
            case "臭氧8小时(O3)":
            case "臭氧1小时":
            case "臭氧8小时":
            case "O3":
            case "O3_8h":
                priPoll = "O3";
                break;
            case "一氧化碳(CO)":
            case "一氧化碳":
            case "CO":
                priPoll = "CO";
                break;
            case "二氧化氮(NO2)":
            case "二氧化氮":
            case "NO2":
                priPoll = "NO2";
                break;
            case "二氧化硫(SO2)":
            case "二氧化硫":
            case "SO2":
                priPoll = "SO2";
                break;
            default:
                priPoll = "--";
                break;
        }
        return priPoll;
    }

    /**
     * 设备工具类，如果传进来的参数值等于以下的，就统一显示为--
     *
     * @param value
     * @return
     */
    public static String judgeData(String value) {
        // Each listed sentinel, in integer or ".0" form, and null as well, is shown as "--". Any
        // other value passes through.
        if (value == null
                || value.equals("-999.0")
                || value.equals("-999")
                || value.equals("-1")
                || value.equals("-1.0")
                || value.equals("999")
                || value.equals("999.0")) {
            return "--";
        } else if (value.endsWith(".0")) {
            // Removes a zero fraction: "12.0" becomes 12.0, then 12, then "12", and "-5.0" becomes
            // "-5". Double.parseDouble throws NumberFormatException if the text before ".0" is not
            // numeric.
            return String.valueOf((int) Double.parseDouble(value));
        }
        // Values with a real fraction, such as "12.5", and whole numbers without ".0" are returned
        // as they are.
        return value;
    }

    /**
     * 设备工具类，如果传进来的参数值含9999或等于以下的，就统一显示为--
     * 主要解决气象中气压等参数多样性问题
     *
     * @param value
     * @return
     */
    public static String judgeWeatherData(String value) {
        // Same as judgeData, plus any value whose text contains "9999" anywhere. So "-9999.0" and
        // "99999" both become "--", and so does a real reading such as "19999".
        if (value == null
                || value.contains("9999")
                || value.equals("-999.0")
                || value.equals("-999")
                || value.equals("-1")
                || value.equals("-1.0")
                || value.equals("999")
                || value.equals("999.0")) {
            return "--";
        } else if (value.endsWith(".0")) {
            // "1013.0" becomes "1013" in the same way as in judgeData.
            return String.valueOf((int) Double.parseDouble(value));
        }
        return value;
    }

    /**
     * 根据空气质量指数设置背景
     *
     * @param context
     * @param view
     * @param intAirQuality
     */
    public static void setAirQualityBg(Context context, View view, int intAirQuality) {
        // Band edges are exclusive at the bottom and inclusive at the top. For example, 100 is
        // yellow, 101 is orange and 120 is orange.
        if (intAirQuality > 0 && intAirQuality <= 50) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_aqi_first_level_green));
        } else if (intAirQuality > 50 && intAirQuality <= 100) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_aqi_second_level_yellow));
        } else if (intAirQuality > 100 && intAirQuality <= 150) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_aqi_third_level_orange));
        } else if (intAirQuality > 150 && intAirQuality <= 200) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_aqi_fourth_level_red));
        } else if (intAirQuality > 200 && intAirQuality <= 300) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_aqi_fifth_level_purple));
        } else if (intAirQuality > 300 && intAirQuality <= 500) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_aqi_six_level_cardinal));
        } else {
            // 0, negative values and anything above 500 get the grey shape.
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_aqi_other_level_grey));
        }
    }

    /**
     * 根据空气质量等级设设置对应的图标色值，用于统一修改图标颜色
     *
     * @param imageView
     * @param intAirQuality
     */
    public static void setHomeAirQualityBg(ImageView imageView, int intAirQuality) {
        // Tints the drawable already in the view, so an image must be set before this call.
        Drawable drawable = imageView.getDrawable();
        // 装饰Drawable，对于全部版本
        drawable = DrawableCompat.wrap(drawable);
        // Unlike the other band methods, values outside 1–500 (including 0) are tinted with the
        // first-band green, not grey.
        if (intAirQuality > 0 && intAirQuality <= 500) {
            if (intAirQuality <= 50) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), R.color.first_level_green));
            } else if (intAirQuality <= 100) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), R.color.second_level_yellow));
            } else if (intAirQuality <= 150) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), R.color.third_level_orange));
            } else if (intAirQuality <= 200) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), R.color.fourth_level_red));
            } else if (intAirQuality <= 300) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), R.color.fifth_level_purple));
            } else {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), R.color.six_level_cardinal));
            }
        } else {
            DrawableCompat.setTint(drawable, ContextCompat.getColor(imageView.getContext(), R.color.first_level_green));
        }
        // The drawable is set back on the view because DrawableCompat.wrap can return a different
        // object from the one taken out, and only that wrapped one carries the tint.
        imageView.setImageDrawable(drawable);
    }

    /**
     * 根据污染物类型和值返回当前污染物的浓度值
     *
     * @param pollute
     * @param polluteBean
     * @return
     */
    public static float setTypeCorrespondingValue(String timeType, String pollute, BasePolluteBean polluteBean) {
        // pollute must not be null. AQI comes back as a float, while the PM and CO values are cast
        // from their wider types.
        if (pollute.equals(PolluteEnum.AQI.getPolluteType())) {
            return polluteBean.getAqi();
        } else if (pollute.equals(PolluteEnum.PM25.getPolluteType())) {
            return (float) polluteBean.getPm25();
        } else if (pollute.equals(PolluteEnum.PM10.getPolluteType())) {
            return (float) polluteBean.getPm10();
        } else if (pollute.equals(PolluteEnum.O3.getPolluteType())) {
            // timeType is only read for O3. An hourly time type gives the hourly reading, and any
            // other value gives the 8-hour value.
            if (timeType.equals(TimeEnum.HOUR.getTimeType())) {
                return polluteBean.getO3();
            } else {
                return polluteBean.getO38h();
            }
        } else if (pollute.equals(PolluteEnum.SO2.getPolluteType())) {
            return polluteBean.getSo2();
        } else if (pollute.equals(PolluteEnum.NO2.getPolluteType())) {
            return polluteBean.getNo2();
        } else if (pollute.equals(PolluteEnum.CO.getPolluteType())) {
            return (float) polluteBean.getCo();
        }
        // An unknown pollute code returns 0, which cannot be told apart from a real zero reading.
        return 0;
    }

    /**
     * 根据污染物类型和值返回当前污染物的Iaqi
     *
     * @param pollute
     * @param polluteBean
     * @return
     */
    public static int setTypeCorrespondingIAqi(String timeType, String pollute, BasePolluteBean polluteBean) {
        // Returns the per-pollutant sub-index, not the concentration. For AQI the overall index is
        // returned as it is, and an unknown code gives 0.
        if (pollute.equals(PolluteEnum.AQI.getPolluteType())) {
            return polluteBean.getAqi();
        } else if (pollute.equals(PolluteEnum.PM25.getPolluteType())) {
            return polluteBean.getPm25Iaqi();
        } else if (pollute.equals(PolluteEnum.PM10.getPolluteType())) {
            return polluteBean.getPm10Iaqi();
        } else if (pollute.equals(PolluteEnum.O3.getPolluteType())) {
            // Both branches read getO3Iaqi, so for O3 the time type does not change the result.
            if (timeType.equals(TimeEnum.HOUR.getTimeType())) {
                return polluteBean.getO3Iaqi();
            } else {
                return polluteBean.getO3Iaqi();
            }
        } else if (pollute.equals(PolluteEnum.SO2.getPolluteType())) {
            return polluteBean.getSo2Iaqi();
        } else if (pollute.equals(PolluteEnum.NO2.getPolluteType())) {
            return polluteBean.getNo2Iaqi();
        } else if (pollute.equals(PolluteEnum.CO.getPolluteType())) {
            return polluteBean.getCoIaqi();
        }
        return 0;
    }

    /**
     * 根据空气质量指数返回对应的颜色
     *
     * @param value
     * @return
     */
    public static int getTypeCorrespondingColor(int value) {
        // Returns a ready ARGB colour built with Color.rgb. setQualityColor returns a resource id
        // instead, which still has to be resolved. The two results cannot be swapped.
        int color;
        if (value > 0 && value <= 50) {
            color = Color.rgb(86, 233, 86);
        } else if (value > 50 && value <= 100) {
            color = Color.rgb(255, 221, 0);
        } else if (value > 100 && value <= 150) {
            color = Color.rgb(253, 142, 0);
        } else if (value > 150 && value <= 200) {
            color = Color.rgb(226, 72, 72);
        } else if (value > 200 && value <= 300) {
            color = Color.rgb(174, 98, 173);
        } else if (value > 300 && value <= 500) {
            color = Color.rgb(129, 47, 47);
        } else {
            // Values outside 1–500 get mid grey.
            color = Color.rgb(156, 156, 156);
        }
        return color;
    }

    /**
     * 设置气泡Background
     *
     * @param context
     * @param value
     * @return
     */
    public static Drawable setMarkerBackground(Context context, int value) {
        // Returns a new drawable for map markers or bubbles, using the same bands as
        // setAirQualityBg; values outside 1–500 get the grey marker shape.
        if (value > 0 && value <= 50) {
            return ContextCompat.getDrawable(context, R.drawable.shape_rectangle_marker_first_level_green);
        } else if (value > 50 && value <= 100) {
            return ContextCompat.getDrawable(context, R.drawable.shape_rectangle_marker_second_level_yellow);
        } else if (value > 100 && value <= 150) {
            return ContextCompat.getDrawable(context, R.drawable.shape_rectangle_marker_third_level_orange);
        } else if (value > 150 && value <= 200) {
            return ContextCompat.getDrawable(context, R.drawable.shape_rectangle_marker_fourth_level_red);
        } else if (value > 200 && value <= 300) {
            return ContextCompat.getDrawable(context, R.drawable.shape_rectangle_marker_fifth_level_purple);
        } else if (value > 300 && value <= 500) {
            return ContextCompat.getDrawable(context, R.drawable.shape_rectangle_marker_six_level_cardinal);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.shape_rectangle_marker_other_level_grey);
        }
    }

    /**
     * 根据天气编码设置天气图标
     *
     * @param imageView
     * @param weatherModel
     */
    public static void setWeatherIcon(ImageView imageView, String weatherModel) {
        // weatherModel must not be null, because a switch on a null String throws
        // NullPointerException. Matching is exact, so the same code written another way falls to
        // the default icon.
        switch (weatherModel) {
            case "1909511643":
                imageView.setImageResource(R.drawable.ic_13);
                break;
            case "1155034521":
                imageView.setImageResource(R.drawable.ic_14);
                break;
            case "1135934665":
                imageView.setImageResource(R.drawable.ic_15);
                break;
            case "453510939":
                imageView.setImageResource(R.drawable.ic_16);
                break;
            case "252860513":
                imageView.setImageResource(R.drawable.ic_17);
                break;
            case "970094822":
                imageView.setImageResource(R.drawable.ic_18);
                break;
            case "765265459":
                imageView.setImageResource(R.drawable.ic_08);
                break;
            case "395456002":
                imageView.setImageResource(R.drawable.ic_09);
                break;
            case "1994763976":
                imageView.setImageResource(R.drawable.ic_11);
                break;
            case "1939337631":
                imageView.setImageResource(R.drawable.ic_10);
                break;
            // Several codes share one icon: ic_11 is used by five codes, and ic_08, ic_09 and
            // ic_10 are each used by two.
            case "1147225063":
                imageView.setImageResource(R.drawable.ic_11);
                break;
            case "19.0":
                imageView.setImageResource(R.drawable.ic_19);
                break;
            case "20.0":
                imageView.setImageResource(R.drawable.ic_20);
                break;
            case "12546819":
                imageView.setImageResource(R.drawable.ic_04);
                break;
            case "938908495":
                imageView.setImageResource(R.drawable.ic_06);
                break;
            case "506255608":
                imageView.setImageResource(R.drawable.ic_00);
                break;
            case "1586483723":
                imageView.setImageResource(R.drawable.ic_03);
                break;
            case "926838506":
            case "523513757":
            case "541267086":
                imageView.setImageResource(R.drawable.ic_11);
                break;
            case "214569118":
                imageView.setImageResource(R.drawable.ic_07);
                break;
            case "5.0":
                imageView.setImageResource(R.drawable.ic_05);
                break;
            case "12.0":
                imageView.setImageResource(R.drawable.ic_12);
                break;
            case "1596452022":
                imageView.setImageResource(R.drawable.ic_09);
                break;
            case "49993680":
                imageView.setImageResource(R.drawable.ic_01);
                break;
            case "1110958648":
                imageView.setImageResource(R.drawable.ic_10);
                break;
            case "106487735":
                imageView.setImageResource(R.drawable.ic_08);
                break;
            case "1321732":
                imageView.setImageResource(R.drawable.ic_02);
                break;
            // Any code not listed shows the no-weather icon, so the view never keeps a stale
            // image.
            default:
                imageView.setImageResource(R.drawable.ic_no_weather);
                break;
        }
    }

    /**
     * 设置城市预报背景
     *
     * @param textView
     * @param minIAQI
     * @param maxIAQI
     */
    public static void setForecastBg(TextView textView, int minIAQI, int maxIAQI) {
        // Builds a new drawable on every call, so views do not share colour state.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // 设置形状（图形）。取值如下：
        // GradientDrawable.LINE 控件内显示一条线。
        // GradientDrawable.OVAL 控件内显示一个椭圆。
        // GradientDrawable.RECTANGLE 控件内显示一个矩形，可以设置矩形圆角和边框。
        // GradientDrawable.RING 控件内显示一个环形，需设置环的宽度等。
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable reads this radius in pixels, not dp, so the corner looks smaller on
        // denser screens.
        gradientDrawable.setCornerRadius(10);
        // 设置颜色数组。设置该颜色数组后，会覆盖掉原来的颜色(当LinearGradient有
        // 三个参数时就不会有改变了)。
        gradientDrawable.setColors(new int[]{
                ContextCompat.getColor(textView.getContext(), setQualityColor(minIAQI)),
                ContextCompat.getColor(textView.getContext(), setQualityColor(maxIAQI))});
        // The gradient runs left to right from the minimum band colour to the maximum one. For
        // example, min 40 and max 120 fade from green to orange, and equal bands give a flat
        // colour.
        textView.setBackground(gradientDrawable);
    }

    /**
     * 根据数据返回空气质量对健康的影响
     *
     * @param intAirQuality
     * @return
     */
    public static String cityHealthCommend(int intAirQuality) {
        // Values outside 1–500 get the same text as the first band, so 0 or a sentinel reads as
        // good air.
        if (intAirQuality > 0 && intAirQuality <= 50) {
            return "空气质量令人满意，基本无空气污染";
        } else if (intAirQuality > 50 && intAirQuality <= 100) {
            return "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响";
        } else if (intAirQuality > 100 && intAirQuality <= 150) {
            return "易感人群症状有轻度加剧，健康人群出现刺激症状";
        } else if (intAirQuality > 150 && intAirQuality <= 200) {
            return "进一步加剧易感人群症状，可能对健康人群心脏、呼吸系统有影响";
        } else if (intAirQuality > 200 && intAirQuality <= 300) {
            return "心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状";
        } else if (intAirQuality > 300 && intAirQuality <= 500) {
            return "健康人群运动耐受力降低，有明显强烈症状，提前出现某些疾病";
        } else {
            return "空气质量令人满意，基本无空气污染";
        }
    }

    /**
     * 根据指数范围提供对应建议
     *
     * @param intAirQuality
     * @return
     */
    public static String cityHealthSuggest(int intAirQuality) {
        // Follows the same bands as cityHealthCommend, and out-of-range values again get the
        // first-band advice.
        if (intAirQuality > 0 && intAirQuality <= 50) {
            return "各类人群可正常活动";
        } else if (intAirQuality > 50 && intAirQuality <= 100) {
            return "极少数异常敏感人群应减少户外活动";
        } else if (intAirQuality > 100 && intAirQuality <= 150) {
            return "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
        } else if (intAirQuality > 150 && intAirQuality <= 200) {
            return "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
        } else if (intAirQuality > 200 && intAirQuality <= 300) {
            return "儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动";
        } else if (intAirQuality > 300 && intAirQuality <= 500) {
            return "儿童、老年人和病人应停留在室内，避免体力消耗，一般人群避免户外运动";
        } else {
            return "各类人群可正常活动";
        }
    }

    /**
     * 设置等级颜色
     *
     * @param value
     * @return
     */
    public static int setQualityColor(int value) {
        // Returns a colour resource id, not a colour. Callers must resolve it with
        // ContextCompat.getColor, as setForecastBg does.
        int color;
        if (value > 0 && value <= 50) {
            color = R.color.first_level_green;
        } else if (value > 50 && value <= 100) {
            color = R.color.second_level_yellow;
        } else if (value > 100 && value <= 150) {
            color = R.color.third_level_orange;
        } else if (value > 150 && value <= 200) {
            color = R.color.fourth_level_red;
        } else if (value > 200 && value <= 300) {
            color = R.color.fifth_level_purple;
        } else if (value > 300 && value <= 500) {
            color = R.color.six_level_cardinal;
        } else {
            color = R.color.other_level_grey;
        }
        return color;
    }

    /**
     * 根据空气质量类型返回对应等级
     *
     * @param intAirQuality
     * @return
     */
    public static String setQualityText(int intAirQuality) {
        // Out-of-range values return an empty string, not a placeholder. A view showing this value
        // will be blank.
        if (intAirQuality > 0 && intAirQuality <= 50) {
            return "优";
        } else if (intAirQuality > 50 && intAirQuality <= 100) {
            return "良";
        } else if (intAirQuality > 100 && intAirQuality <= 150) {
            return "轻度";
        } else if (intAirQuality > 150 && intAirQuality <= 200) {
            return "中度";
        } else if (intAirQuality > 200 && intAirQuality <= 300) {
            return "重度";
        } else if (intAirQuality > 300 && intAirQuality <= 500) {
            return "严重";
        } else {
            return "";
        }
    }
}
