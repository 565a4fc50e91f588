package com.garbeza.aqi.model;

/**
 * One station's latest reading. The fields are public and named as the server sends them; CO is
 * the only value with fractions.
 */
public class CityHourlyDataLastTime {
    public String stationCode;
    public String time;
    public int AQI;
    public int PM25;
    public int PM25IAQI;
    public int PM10;
    public int PM10IAQI;
    public int O3;
    public int O3IAQI;
    public int NO2;
    public int NO2IAQI;
    public int SO2;
    public int SO2IAQI;
    public double CO;
    public int COIAQI;
    public String primaryPoll;
}
