/*
 * Holds one forecast day ready for display as nine strings set together through the only
 * constructor: date, primary pollutant, level, weather text and icon, one temperature field, wind
 * type and speed, and aqi. Unlike CityForecastBean it keeps a single temps string instead of day
 * and night values, and it has no no-arg constructor.
 */
package com.garbeza.aqi.refactoring.base.model;

public class CityForecastEntity {
    private String date;
    private String priPoll;
    private String level;
    private String weather;
    private String weatherIcon;
    private String temps;
    private String windType;
    private String windSpeed;
    private String aqi;

    /**
     * All nine parameters are Strings, so swapping two, e.g. windType and windSpeed, still
     * compiles and stores each in the other's field; the argument order must follow this
     * signature.
     */
    public CityForecastEntity(String date, String priPoll, String level, String weather, String weatherIcon, String temps, String windType, String windSpeed, String aqi) {
        this.date = date;
        this.priPoll = priPoll;
        this.level = level;
        this.weather = weather;
        this.weatherIcon = weatherIcon;
        this.temps = temps;
        this.windType = windType;
        this.windSpeed = windSpeed;
        this.aqi = aqi;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPriPoll() {
        return priPoll;
    }

    public void setPriPoll(String priPoll) {
        this.priPoll = priPoll;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    /**
     * temps is one string; nothing here splits it into day and night parts.
     */
    public String getTemps() {
        return temps;
    }

    public void setTemps(String temps) {
        this.temps = temps;
    }

    public String getWindType() {
        return windType;
    }

    public void setWindType(String windType) {
        this.windType = windType;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }
}
