package com.garbeza.aqi.model;

import java.io.Serializable;

/**
 * A station or city of the national network, as the station and city data calls list them.
 */
public class CountrySite implements Serializable {

    /**
     * Code of the station or city; subclasses may keep their own field and override the accessors.
     */
    private String stationCode;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
