/*
 * Holds one city's or station's readings as plain fields with getter and setter pairs over the
 * same state, so code may use either. Each pollutant has a concentration field and an IAQI
 * partner. All are integers except CO's concentration, which is a double.
 */
package com.garbeza.aqi.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A city or station with its latest readings. Readings of -999 mean no data. Kept through LiteOrm
 * as the list of chosen cities, keyed by its code.
 */
@Table("City")
public class City {

    /**
     * City or station code; -1 marks a group header row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    public int Id;
    /**
     * Display name; null until set, since no field here has an initial value.
     */
    public String Name;
    /**
     * Time of the readings as text, kept as sent without parsing.
     */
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
    /**
     * The one concentration kept as a double, so -999 reads back as -999.0 when there is no data.
     */
    public double CO;
    public int COIAQI;
    /**
     * Text field, null when not set.
     */
    public String primarypol;

    public int getId() {
        return Id;
    }

    /**
     * The key is assigned by the app, not by LiteOrm, so it must be set before the city is stored.
     */
    public void setId(int id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAQI() {
        return AQI;
    }

    /**
     * AQI is stored as given; nothing here derives it from the IAQI fields.
     */
    public void setAQI(int AQI) {
        this.AQI = AQI;
    }

    public int getPM25() {
        return PM25;
    }

    public void setPM25(int PM25) {
        this.PM25 = PM25;
    }

    public int getPM25IAQI() {
        return PM25IAQI;
    }

    public void setPM25IAQI(int PM25IAQI) {
        this.PM25IAQI = PM25IAQI;
    }

    public int getPM10() {
        return PM10;
    }

    public void setPM10(int PM10) {
        this.PM10 = PM10;
    }

    public int getPM10IAQI() {
        return PM10IAQI;
    }

    public void setPM10IAQI(int PM10IAQI) {
        this.PM10IAQI = PM10IAQI;
    }

    public int getO3() {
        return O3;
    }

    public void setO3(int O3) {
        this.O3 = O3;
    }

    public int getO3IAQI() {
        return O3IAQI;
    }

    public void setO3IAQI(int O3IAQI) {
        this.O3IAQI = O3IAQI;
    }

    public int getNO2() {
        return NO2;
    }

    public void setNO2(int NO2) {
        this.NO2 = NO2;
    }

    public int getNO2IAQI() {
        return NO2IAQI;
    }

    public void setNO2IAQI(int NO2IAQI) {
        this.NO2IAQI = NO2IAQI;
    }

    public int getSO2() {
        return SO2;
    }

    public void setSO2(int SO2) {
        this.SO2 = SO2;
    }

    public int getSO2IAQI() {
        return SO2IAQI;
    }

    public void setSO2IAQI(int SO2IAQI) {
        this.SO2IAQI = SO2IAQI;
    }

    public double getCO() {
        return CO;
    }

    public void setCO(double CO) {
        this.CO = CO;
    }

    public int getCOIAQI() {
        return COIAQI;
    }

    public void setCOIAQI(int COIAQI) {
        this.COIAQI = COIAQI;
    }

    public String getPrimarypol() {
        return primarypol;
    }

    /**
     * Accepts any text, including null; no check is made.
     */
    public void setPrimarypol(String primarypol) {
        this.primarypol = primarypol;
    }
}
