package com.garbeza.aqi.model;

/**
 * One column of the column chart: its top in view coordinates, the AQI level that colours it and
 * the date label shown under it.
 */
public class ColumnPoint {
    public float x;
    public float y;
    public int level;
    public String dateValue;
}
