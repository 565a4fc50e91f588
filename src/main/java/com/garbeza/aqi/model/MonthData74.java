package com.garbeza.aqi.model;

/**
 * Element of the city month data list; the app reads no member of it.
 */
public class MonthData74 {
}
