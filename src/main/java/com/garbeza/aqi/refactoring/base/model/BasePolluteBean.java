/*
 * Holds one city pollution record, the element type of the lists that three ApiService calls
 * return inside BaseBean: observation time, overall index and level text, the primary pollutant,
 * each pollutant's concentration and sub-index, and city identifiers. Instances come from the
 * implicit no-arg constructor and are filled field by field through setters, with getters
 * returning exactly what was set. toString prints every field except obsTime.
 */
package com.garbeza.aqi.refactoring.base.model;

public class BasePolluteBean {

    /**
     * 观测时间
     */
    private long obsTime;
    /**
     * iaqi 值
     */
    private int aqi;
    /**
     * so2	二氧化硫
     */
    private int so2;
    /**
     * no2	二氧化氮
     */
    private int no2;
    /**
     * o3	臭氧(1小时)
     */
    private int o3;
    /**
     * o38h	臭氧（8小时）
     */
    private int o38h;
    /**
     * co	一氧化碳
     */
    private double co;
    /**
     * pm25	细颗粒物
     */
    private double pm25;
    /**
     * pm10	可吸入颗粒物
     */
    private double pm10;
    /**
     * airQualityIndex	综合污染指数
     */
    private double airQualityIndex;
    /**
     * priPoll	首要污染物
     */
    private String priPoll;
    /**
     * airQuality	空气质量级别
     */
    private String airQuality;
    /**
     * so2Iaqi	SO2污染物分指数
     */
    private int so2Iaqi;
    /**
     * no2Iaqi	NO2污染物分指数
     */
    private int no2Iaqi;
    /**
     * o3Iaqi	O3污染物分指数
     */
    private int o3Iaqi;
    /**
     * o38hIaqi	O3_8h污染物分指数
     */
    private int o38hIaqi;
    /**
     * coIaqi	CO污染物分指数
     */
    private int coIaqi;
    /**
     * pm10Iaqi	PM10污染物分指数
     */
    private int pm10Iaqi;
    /**
     * pm25Iaqi	PM2.5污染物分指数
     */
    private int pm25Iaqi;
    /**
     * 统一CityCode
     */
    private String cityCode;
    /**
     * province and city are plain text beside cityCode; toString quotes these three but prints
     * priPoll and airQuality bare, so an unset city shows as city='null' while an unset priPoll
     * shows as priPoll=null.
     */
    private String province;
    private String city;

    /**
     * obsTime is a primitive long, so a record whose time was never set reads 0, which a caller
     * cannot tell apart from a real value of 0.
     */
    public long getObsTime() {
        return obsTime;
    }

    public void setObsTime(long obsTime) {
        this.obsTime = obsTime;
    }

    /**
     * The index, concentration and sub-index fields are all primitives defaulting to 0, so an
     * unset pollutant looks the same as a measured zero.
     */
    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    /**
     * so2, no2, o3 and o38h are ints while co, pm25 and pm10 are doubles, so a fractional reading
     * for these four must be cast before it can be stored.
     */
    public int getSo2() {
        return so2;
    }

    public void setSo2(int so2) {
        this.so2 = so2;
    }

    public int getNo2() {
        return no2;
    }

    public void setNo2(int no2) {
        this.no2 = no2;
    }

    public int getO3() {
        return o3;
    }

    public void setO3(int o3) {
        this.o3 = o3;
    }

    public int getO38h() {
        return o38h;
    }

    public void setO38h(int o38h) {
        this.o38h = o38h;
    }

    /**
     * co, pm25 and pm10 keep fractions, e.g. a co of 0.8 stays 0.8 where an int field would hold
     * 0.
     */
    public double getCo() {
        return co;
    }

    public void setCo(double co) {
        this.co = co;
    }

    public double getPm25() {
        return pm25;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public double getPm10() {
        return pm10;
    }

    public void setPm10(double pm10) {
        this.pm10 = pm10;
    }

    /**
     * airQualityIndex is a double kept apart from the int aqi; nothing here derives one from the
     * other or checks that they agree.
     */
    public double getAirQualityIndex() {
        return airQualityIndex;
    }

    public void setAirQualityIndex(double airQualityIndex) {
        this.airQualityIndex = airQualityIndex;
    }

    /**
     * priPoll and airQuality are unchecked strings and stay null when never set.
     */
    public String getPriPoll() {
        return priPoll;
    }

    public void setPriPoll(String priPoll) {
        this.priPoll = priPoll;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    /**
     * Each sub-index is stored independently of its concentration; the class never computes a
     * sub-index from a reading.
     */
    public int getSo2Iaqi() {
        return so2Iaqi;
    }

    public void setSo2Iaqi(int so2Iaqi) {
        this.so2Iaqi = so2Iaqi;
    }

    public int getNo2Iaqi() {
        return no2Iaqi;
    }

    public void setNo2Iaqi(int no2Iaqi) {
        this.no2Iaqi = no2Iaqi;
    }

    public int getO3Iaqi() {
        return o3Iaqi;
    }

    public void setO3Iaqi(int o3Iaqi) {
        this.o3Iaqi = o3Iaqi;
    }

    public int getO38hIaqi() {
        return o38hIaqi;
    }

    public void setO38hIaqi(int o38hIaqi) {
        this.o38hIaqi = o38hIaqi;
    }

    public int getCoIaqi() {
        return coIaqi;
    }

    public void setCoIaqi(int coIaqi) {
        this.coIaqi = coIaqi;
    }

    public int getPm10Iaqi() {
        return pm10Iaqi;
    }

    public void setPm10Iaqi(int pm10Iaqi) {
        this.pm10Iaqi = pm10Iaqi;
    }

    public int getPm25Iaqi() {
        return pm25Iaqi;
    }

    public void setPm25Iaqi(int pm25Iaqi) {
        this.pm25Iaqi = pm25Iaqi;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Builds a one-line dump for logs; with obsTime left out, two records differing only in time
     * print alike, and since equals is not overridden, Object's identity comparison applies.
     */
    @Override
    public String toString() {
        return "BasePolluteBean{" +
                "aqi=" + aqi +
                ", so2=" + so2 +
                ", no2=" + no2 +
                ", o3=" + o3 +
                ", o38h=" + o38h +
                ", co=" + co +
                ", pm25=" + pm25 +
                ", pm10=" + pm10 +
                ", airQualityIndex=" + airQualityIndex +
                ", priPoll=" + priPoll +
                ", airQuality=" + airQuality +
                ", so2Iaqi=" + so2Iaqi +
                ", no2Iaqi=" + no2Iaqi +
                ", o3Iaqi=" + o3Iaqi +
                ", o38hIaqi=" + o38hIaqi +
                ", coIaqi=" + coIaqi +
                ", pm10Iaqi=" + pm10Iaqi +
                ", pm25Iaqi=" + pm25Iaqi +
                ", cityCode='" + cityCode + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
