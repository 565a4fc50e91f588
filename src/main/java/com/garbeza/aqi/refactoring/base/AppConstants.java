/*
 * Shared constants and a few static fields without final: response codes, the database file name,
 * data center credentials, the current and located city, event keys, request codes and broadcast
 * actions; the non-final fields can be reassigned at run time and every reader sees the latest
 * value.
 */
package com.garbeza.aqi.refactoring.base;

public class AppConstants {

    /**
     * 成功
     */
    public static final int SUCCESS = 200;

    /**
     * 网络请求返回码
     */
    public static final String NET_SUCCESS = "200";

    /**
     * Not final, so code may reassign the database name at run time.
     */
    public static String APP_DATABASE = "jiangsu_app.db";

    /**
     * 数据中心的账号和密码
     */
    public static final String DATA_CENTER_ADM = "YOUR_DATA_CENTER_ACCOUNT";
    public static final String DATA_CENTER_PWD = "YOUR_DATA_CENTER_PASSWORD";

    /**
     * The current city name starts empty while the code starts at 320100.
     */
    public static String mCurrentCityName = "";

    public static String mCurrentCityCode = "320100";
    /**
     * 定位地区
     */
    public static String locationCityName = "";
    /**
     * The location fields all start empty.
     */
    public static String locationCityCode = "";
    public static String locationDistrict = "";

    /**
     * -------------- 首页消息传递 --------------
     */
    public final static String TYPE_EVENT_ADD_CITY = "add_city_event";

    public final static String TYPE_EVENT_MOVE_POSITION = "move_position_event";

    public final static String TYPE_EVENT_DELETE_PAGE = "delete_page_event";

    public final static String TYPE_EVENT_REFRESH_PAGE = "refresh_page_event";

    /**
     * These two values tell apart the two screens a city page can be entered from.
     */
    public final static String CITY_FROM_HOME_TYPE = "city_form_home";
    public final static String CITY_FROM_MANAGER_TYPE = "city_form_manager";

    /**
     * -------------- requestCode--------------
     */
    public static final int CITY_REQUEST_CODE = 1010;
    public static final int CITY_REDUCTION_CODE = 1011;
    public static final int CITY_CONCERNED_CODE = 1012;

    /**
     * -------------- 广播 --------------
     */
    public static final String LIST_TO_MANAGER = "list_to_manager";
    public static final String CLEAR_CACHE = "clear_cache";

}
