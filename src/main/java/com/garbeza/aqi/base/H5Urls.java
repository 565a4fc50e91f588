package com.garbeza.aqi.base;

/**
 * Addresses of the H5 pages the web tabs and screens open. Callers append their own query
 * string (userCategory) to getHomePage and getDetails.
 */
public class H5Urls {

    private static final String H5_BASE = "http://aqi-app.example:9018/js-app-h5-third/";

    private static volatile H5Urls instance;

    private H5Urls() {

    }

    public static H5Urls getInstance() {
        if (instance == null) {
            synchronized (H5Urls.class) {
                if (instance == null) {
                    instance = new H5Urls();
                }
            }
        }
        return instance;
    }

    //详情页
    public String getDetails() {
        return H5_BASE + "details";
    }

    //地图首页
    public String getHomePage() {
        return H5_BASE + "home";
    }

    //每日简报
    public String getDailyBriefing() {
        return H5_BASE + "dailyBriefing";
    }

    /**
     * day is the selected calendar day as yyyy-MM-dd.
     */
    public String getBrushMeter(String day) {
        return H5_BASE + "brushMeter?date=" + day;
    }
}
