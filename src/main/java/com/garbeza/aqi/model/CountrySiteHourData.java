/*
 * Holds the detail record of one monitoring station and maps it to a LiteOrm table so it can be
 * stored locally. The record holds pollutant readings, each with its IAQI sub-index, plus the
 * overall AQI, the primary pollutant, a time and a level text. Each row gets an auto-increment id,
 * and stationCode is not-null and unique, so a station code can occupy at most one row. The class
 * extends CountrySite but overrides the station-code accessors so that they use the constrained
 * field declared here.
 */
package com.garbeza.aqi.model;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * 点击其中一个站点的详细信息
 */
@Table("CountrysiteDatabase")
public class CountrySiteHourData extends CountrySite implements Serializable {
    /**
     * The AUTO_INCREMENT assign type has the ORM generate this key; in plain Java code it holds
     * the int default 0 until a value is assigned.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private  int id;
    /**
     * Storing a second record with the same station code conflicts with the unique constraint, and
     * a null code breaks the not-null rule.
     */
    @NotNull
    @Unique
    private String  stationCode;
    /**
     * Both the time and the level are kept as free text; neither is parsed or checked here.
     */
    private String time;
    private String AQILevel;

    public String getZoomDisplay() {
        return zoomDisplay;
    }

    public void setZoomDisplay(String zoomDisplay) {
        this.zoomDisplay = zoomDisplay;
    }

    /**
     * The column name is taken from COL_Zoon, so it reads "zoomDisplay". The default "15" is held
     * as a string, not as a number.
     */
    @Column(COL_Zoon)
    private String zoomDisplay="15";
    /**
     * Annotation values must be compile-time constants, which is why this name is a static final
     * String that other code can also use to refer to the column.
     */
    public final  static  String COL_Zoon="zoomDisplay";
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns this class's own field, the one that carries the unique and not-null constraints,
     * rather than anything kept by CountrySite.
     */
    @Override
    public String getStationCode() {
        return stationCode;
    }

    @Override
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * 以下为站点的详细信息
     */
    private int SO2;//实测数据SO2日平均值
    private int SO2IAQI; //实测数据SO2日平均值对应IAQI
    private int NO2;//实测数据NO2小时平均值
    private int NO2IAQI;//实测数据NO2小时平均值对应IAQI
    private int PM10;//实测数据PM10日平均值
    private int PM10IAQI; //实测数据PM10日平均值对应IAQI
    /**
     * CO is the only reading stored as a double. Every other reading and sub-index is an int, so
     * it cannot hold a fractional value.
     */
    private double CO;//实测数据CO日平均浓度
    private int COIAQI;//实测数据CO日平均浓度对应IAQI
    private int O3;//实测数据O3小时浓度
    private int O3IAQI;//实测数据O3小时浓度对应IAQI
    private int O3_8h;//实测数据8小时浓度
    private int O3_8hIAQI;//实测数据8小时浓度对应IAQI
    private int PM25;//实测数据PM2.5日平均值
    private int PM25IAQI; // 实测数据PM2.5日平均值对应IAQI
    /**
     * The overall index is stored as given; nothing here derives it from the sub-index fields
     * above.
     */
    private int AQI;//实测数据AQI
     /*污染物编码*/
    private String primaryPoll;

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

    public int getO3() {
        return O3;
    }

    public void setO3(int o3) {
        O3 = o3;
    }

    public int getO3IAQI() {
        return O3IAQI;
    }

    public void setO3IAQI(int o3IAQI) {
        O3IAQI = o3IAQI;
    }

    public int getO3_8h() {
        return O3_8h;
    }

    public void setO3_8h(int o3_8h) {
        O3_8h = o3_8h;
    }

    public int getO3_8hIAQI() {
        return O3_8hIAQI;
    }

    public void setO3_8hIAQI(int o3_8hIAQI) {
        O3_8hIAQI = o3_8hIAQI;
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

    public int getAQI() {
        return AQI;
    }

    public void setAQI(int AQI) {
        this.AQI = AQI;
    }

    public String getPrimaryPoll() {
        return primaryPoll;
    }

    public void setPrimaryPoll(String primaryPoll) {
        this.primaryPoll = primaryPoll;
    }


    public String getAQILevel() {
        return AQILevel;
    }

    public void setAQILevel(String AQILevel) {
        this.AQILevel = AQILevel;
    }
}
