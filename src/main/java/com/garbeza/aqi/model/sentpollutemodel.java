/*
 * Carries the filter and sort settings of a city-ranking request, set field by field before it is
 * sent as a JSON body. The fields held as wrapper types (asc, month, year, yoy) can stay null when
 * not set. cityType is a primitive int, so it always has a value, 0 unless set.
 */
package com.garbeza.aqi.model;

/**
 * JSON body of the city ranking requests (poll/city/rank, js/city-rank).
 */
public class sentpollutemodel {

    /**
     * true for ascending order.
     */
    private Boolean asc;
    private String cityCode;
    /**
     * Primitive, so it cannot be absent: an unset value reads as 0.
     */
    private int cityType;
    /**
     * Boxed, like year, so it can stay null when a request does not set it.
     */
    private Integer month;
    private String province;
    private String sortColumn;
    private String timeType;
    private Integer year;
    /**
     * Left null (and so left out of the JSON) unless set.
     */
    private Boolean yoy;

    /**
     * Returns the Boolean object, which may be null; unboxing it straight into a boolean would
     * then throw.
     */
    public Boolean getAsc() {
        return asc;
    }

    public void setAsc(Boolean asc) {
        this.asc = asc;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Boolean getYoy() {
        return yoy;
    }

    public void setYoy(Boolean yoy) {
        this.yoy = yoy;
    }
}
