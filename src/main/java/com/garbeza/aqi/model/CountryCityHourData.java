package com.garbeza.aqi.model;

/**
 * Element of the city daily data list; the app reads no member of it.
 */
public class CountryCityHourData {
}
