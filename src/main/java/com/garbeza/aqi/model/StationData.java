/*
 * Holds one station's coordinates, code and name as public fields, with no accessors or checks.
 */
package com.garbeza.aqi.model;

public class StationData {
    public double latitude;
    public double longitude;
    public String stationCode;

    public String stationName;
}
