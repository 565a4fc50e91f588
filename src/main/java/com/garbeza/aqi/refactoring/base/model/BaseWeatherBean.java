/*
 * Holds one city's daily weather record, the element type of the list
 * ApiService.getCityWeatherForecast returns inside BaseBean, with separate day and night sky text,
 * icon, temperature, wind direction and wind level. Instances start empty through the implicit
 * no-arg constructor and are filled by setters; getters hand back the stored values unchanged.
 */
package com.garbeza.aqi.refactoring.base.model;

public class BaseWeatherBean {
    /**
     * 观测时间
     */
    private long obsTime;

    /**
     * 省
     */
    private String province;
    /**
     * 市
     */
    private String city;
    /**
     * 站号
     */
    private String staNum;
    /**
     * 白天天气图标
     */
    private Long dayImg;
    /**
     * 白天天气
     */
    private String dayInfo;
    /**
     * 白天温度（℃）
     */
    private int dayTemperature;
    /**
     * 白天风向
     */
    private String dayDirect;
    /**
     * 白天风级
     */
    private String dayPower;
    /**
     * 夜间天气
     */
    private String nightInfo;
    /**
     * 夜间天气图标
     */
    private Long nightImg;
    /**
     * 夜间温度（℃）
     */
    private int nightTemperature;
    /**
     * 夜间风向
     */
    private String nightDirect;
    /**
     * 夜间风级
     */
    private String nightPower;

    /**
     * cityCode, province, city and staNum are plain strings with no format check.
     */
    private String cityCode;

    /**
     * obsTime is a primitive long, so an unset time reads 0; toString prints it last, after
     * cityCode.
     */
    public long getObsTime() {
        return obsTime;
    }

    public void setObsTime(long obsTime) {
        this.obsTime = obsTime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStaNum() {
        return staNum;
    }

    public void setStaNum(String staNum) {
        this.staNum = staNum;
    }

    /**
     * dayImg and nightImg are boxed Long, unlike the int temperatures, so they stay null when
     * never set, and assigning the getter's result to a primitive long then throws
     * NullPointerException.
     */
    public Long getDayImg() {
        return dayImg;
    }

    public void setDayImg(Long dayImg) {
        this.dayImg = dayImg;
    }

    public String getDayInfo() {
        return dayInfo;
    }

    public void setDayInfo(String dayInfo) {
        this.dayInfo = dayInfo;
    }

    /**
     * Temperatures are whole degrees in ints defaulting to 0, e.g. a record with only
     * nightTemperature set reports dayTemperature 0.
     */
    public int getDayTemperature() {
        return dayTemperature;
    }

    public void setDayTemperature(int dayTemperature) {
        this.dayTemperature = dayTemperature;
    }

    public String getDayDirect() {
        return dayDirect;
    }

    public void setDayDirect(String dayDirect) {
        this.dayDirect = dayDirect;
    }

    /**
     * dayPower and nightPower are strings, so no numeric range is enforced on the wind level.
     */
    public String getDayPower() {
        return dayPower;
    }

    public void setDayPower(String dayPower) {
        this.dayPower = dayPower;
    }

    public String getNightInfo() {
        return nightInfo;
    }

    public void setNightInfo(String nightInfo) {
        this.nightInfo = nightInfo;
    }

    public Long getNightImg() {
        return nightImg;
    }

    public void setNightImg(Long nightImg) {
        this.nightImg = nightImg;
    }

    public int getNightTemperature() {
        return nightTemperature;
    }

    public void setNightTemperature(int nightTemperature) {
        this.nightTemperature = nightTemperature;
    }

    public String getNightDirect() {
        return nightDirect;
    }

    public void setNightDirect(String nightDirect) {
        this.nightDirect = nightDirect;
    }

    public String getNightPower() {
        return nightPower;
    }

    public void setNightPower(String nightPower) {
        this.nightPower = nightPower;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Quotes the string fields but not the Long icons, so an unset dayImg prints dayImg=null while
     * an unset dayInfo prints dayInfo='null'.
     */
    @Override
    public String toString() {
        return "BaseWeatherBean{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", staNum='" + staNum + '\'' +
                ", dayImg=" + dayImg +
                ", dayInfo='" + dayInfo + '\'' +
                ", dayTemperature=" + dayTemperature +
                ", dayDirect='" + dayDirect + '\'' +
                ", dayPower='" + dayPower + '\'' +
                ", nightInfo='" + nightInfo + '\'' +
                ", nightImg=" + nightImg +
                ", nightTemperature=" + nightTemperature +
                ", nightDirect='" + nightDirect + '\'' +
                ", nightPower='" + nightPower + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", obsTime=" + obsTime +
                '}';
    }
}
