package com.garbeza.aqi.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A city with its latest AQI, kept through LiteOrm so its name can be found by code.
 */
@Table("CountryAllCity")
public class CountryAllCity {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;
    private String cityCode;
    private String cityName;
    private int AQI;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAQI() {
        return AQI;
    }

    public void setAQI(int AQI) {
        this.AQI = AQI;
    }
}
