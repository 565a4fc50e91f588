/*
 * Row type for city_table, built by Room through the eight-argument constructor, since every field
 * is final and there are no setters. Each field maps to the column named in its annotation, and
 * equals, hashCode and toString all cover the same eight fields.
 */
package com.garbeza.aqi.refactoring.base.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A followed city, one row of city_table; the home page shows one page per row. The city name is
 * the key the DAO looks rows up and deletes them by. Two instances are equal when all eight
 * columns are.
 */
@Entity(tableName = "city_table")
public class CityEntity {

    /**
     * Nullable, like every column but cityName; a null stored here reads back as null.
     */
    @ColumnInfo(name = "cityCode")
    private final String cityCode;

    /**
     * The only non-null column; the schema declares it NOT NULL and PRIMARY KEY, so each name
     * appears at most once in the table.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "cityName")
    private final String cityName;

    /** The city name in pinyin, lower case; the picker sorts and indexes by its first letter. */
    @ColumnInfo(name = "initial")
    private final String initial;

    @ColumnInfo(name = "province")
    private final String province;

    @ColumnInfo(name = "province_enable")
    private final String provinceEnable;

    @ColumnInfo(name = "city_type")
    private final String cityType;

    @ColumnInfo(name = "sta_code")
    private final String staCode;

    @ColumnInfo(name = "type")
    private final String type;

    /**
     * Parameter names match the fields, which lets Room map each column to its argument when
     * reading rows.
     */
    public CityEntity(String cityCode, @NonNull String cityName, String initial, String province,
            String provinceEnable, String cityType, String staCode, String type) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.initial = initial;
        this.province = province;
        this.provinceEnable = provinceEnable;
        this.cityType = cityType;
        this.staCode = staCode;
        this.type = type;
    }

    public String getCityCode() {
        return cityCode;
    }

    @NonNull
    public String getCityName() {
        return cityName;
    }

    public String getInitial() {
        return initial;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceEnable() {
        return provinceEnable;
    }

    public String getCityType() {
        return cityType;
    }

    public String getStaCode() {
        return staCode;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // CityEntity.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CityEntity that = (CityEntity) o;
        // Objects.equals treats two nulls as equal, so rows missing the same columns still match.
        return Objects.equals(cityCode, that.cityCode)
                && Objects.equals(cityName, that.cityName)
                && Objects.equals(initial, that.initial)
                && Objects.equals(province, that.province)
                && Objects.equals(provinceEnable, that.provinceEnable)
                && Objects.equals(cityType, that.cityType)
                && Objects.equals(staCode, that.staCode)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, so equal entities always give equal hash
        // codes.
        return Objects.hash(cityCode, cityName, initial, province, provinceEnable, cityType, staCode, type);
    }

    @Override
    public String toString() {
        // Nulls print as the text null inside the quotes.
        return "CityEntity{" +
                "cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", initial='" + initial + '\'' +
                ", province='" + province + '\'' +
                ", provinceEnable='" + provinceEnable + '\'' +
                ", cityType='" + cityType + '\'' +
                ", staCode='" + staCode + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
