/*
 * Compile-time constants: defaults for a circular gauge's value, size, arc width, wave height and
 * animation, the keys that name reporting periods, one fixed coordinate and a preference key.
 */
package com.garbeza.aqi.config;

public class Constant {

    public static final int    DEFAULT_VALUE                = 50;
    public static final int    DEFAULT_MAX_VALUE            = 100;
    /**
     * In Canvas angles 0 points right and angles grow clockwise, so a start of 270 is 12 o'clock
     * and a 360 sweep closes a full ring.
     */
    public static final int    DEFAULT_START_ANGLE          = 270;//初始角度
    public static final int    DEFAULT_SWEEP_ANGLE          = 360;//旋转角度
    public static final int    DEFAULT_SIZE                 = 150;
    public static final int    DEFAULT_UNIT_SIZE            = 30;//单位的大小
    public static final int    DEFAULT_HINT_SIZE            = 15;//阈值文本的大小
    public static final boolean ANTI_ALIAS                  = true;
    public static final int    DEFAULT_ARC_WIDTH            = 15; //圆弧宽度
    public static final int    DEFAULT_VALUE_SIZE           = 15; //文字大小
    public static final int    DEFAULT_WAVE_HEIGHT          =40;//默认波浪高度
    public static final int    DEFAULT_ANIM_TIME            =1000;//默认动画时间

    public static final String YEAR = "year";
    public static final String MONTH = "month";
    public static final String QUARTER = "quarter";
    public static final String NOW_MONTH = "nowmonth";
    public static final String TODAY = "today";
    public static final String REAL_TIME_DAY = "realTimeDay";
    /**
     * Each country key is its base period key with "_country" appended, e.g. "year" and
     * "year_country".
     */
    public static final String YEAR_COUNTRY = "year_country";
    public static final String MONTH_COUNTRY = "month_country";
    public static final String QUARTER_COUNTRY = "quarter_country";
    public static final String TODAY_COUNTRY = "today_country";
    public static final String REAL_TIME_DAY_COUNTRY = "realTimeDay_country";
    // 经纬度
    public static final double ZZ_LNG = 121.487899486; // 经度
    /**
     * Decimal degrees; pairs with ZZ_LNG above as one point.
     */
    public static final double ZZ_LAT = 31.24916171; // 纬度
    public static final String UM_APP_KEY="";
    //存储设备的id号
    public static final String PREFERENCE_KEY_DEVICE_NUMBER = "device_number";

}
