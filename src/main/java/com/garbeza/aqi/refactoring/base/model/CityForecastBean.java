/*
 * Holds one day of a city forecast entirely as strings: date, aqi and level, primary pollutant,
 * and day and night weather code, temperature, humidity and wind. It carries the same twelve
 * property names as CityForecastResultBean.ResultBean.ForcastsBean but stands alone with no
 * toString, so printing it gives Object's class-and-hash form.
 */
package com.garbeza.aqi.refactoring.base.model;

public class CityForecastBean {
    /**
     * date 日期
     * aqi 空气质量指数
     * level 空气质量级别
     * humidity1 白天相对湿度
     * wind1 白天风力
     * humidity2 夜间相对湿度
     * wind2 夜间风力
     */
    private String date;
    /**
     * The Javadoc above attaches only to date; these six fields get no documentation from it.
     */
    private String aqi;
    private String level;
    private String humidity1;
    private String wind1;
    private String humidity2;
    private String wind2;
    // temp1 白天温度 temp2 夜间温度
    private String temp1;
    private String temp2;
    // 天气编号
    private String weatherCode1;
    private String weatherCode2;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * aqi is text, so no numeric range is enforced; "N/A" is stored just like "75".
     */
    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * primary is declared after its accessors; Java allows a field anywhere in the class body, so
     * this getter still reads it.
     */
    public String getPrimary() {
        return primary;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }
    // 首要污染物
    private String primary;

    public String getWeatherCode1() {
        return weatherCode1;
    }

    public void setWeatherCode1(String weatherCode1) {
        this.weatherCode1 = weatherCode1;
    }

    public String getTemp1() {
        return temp1;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public String getWeatherCode2() {
        return weatherCode2;
    }

    public void setWeatherCode2(String weatherCode2) {
        this.weatherCode2 = weatherCode2;
    }

    public String getTemp2() {
        return temp2;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public String getHumidity1() {
        return humidity1;
    }

    public void setHumidity1(String humidity1) {
        this.humidity1 = humidity1;
    }

    public String getWind1() {
        return wind1;
    }

    public void setWind1(String wind1) {
        this.wind1 = wind1;
    }

    public String getHumidity2() {
        return humidity2;
    }

    public void setHumidity2(String humidity2) {
        this.humidity2 = humidity2;
    }

    public String getWind2() {
        return wind2;
    }

    public void setWind2(String wind2) {
        this.wind2 = wind2;
    }
}
