/*
 * Holds a response made of a list of hourly per-city readings, plus a message, a numeric code and
 * a success flag. The outer class and each HourContent are plain mutable holders. Every setter
 * stores its argument unchanged and every getter returns it, with no checks, copying or derived
 * values. HourContent is a non-static inner class, so each instance is tied to an enclosing
 * LastastHourDingData object. Primitive fields read 0, 0.0 or false until set, so an unset reading
 * cannot be told apart from a real zero.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * The response fields sit at the top level. content is null until setContent is called, so callers
 * that loop over it must check for null first.
 */
public class LastastHourDingData {

    /**
     * setContent keeps the caller's list reference, so later changes to that list show through
     * getContent.
     */
    private List<HourContent> content;
    private String message;
    /**
     * Reads 0 when never set, and nothing here ties its value to success.
     */
    private int code;
    private boolean success;

    public List<HourContent> getContent() {
        return content;
    }

    public void setContent(List<HourContent> content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Being a non-static inner class, code outside this class must create it as outer.new
     * HourContent(), and each object keeps a hidden reference to that outer instance.
     */
    public class HourContent {
        /**
         * The underscore name is repeated in setCount_index and getCount_index, so renaming the
         * field means renaming both accessors.
         */
        private int count_index;
        private String row;
        /**
         * Held as a long, while hour is a separate String; nothing here keeps the two consistent.
         */
        private long obsTime;
        private String hour;
        private String province;

        public void setCount_index(int count_index) {
            this.count_index = count_index;
        }

        public int getCount_index() {
            return count_index;
        }

        public void setRow(String row) {
            this.row = row;
        }

        public String getRow() {
            return row;
        }

        public void setObsTime(long obsTime) {
            this.obsTime = obsTime;
        }

        public long getObsTime() {
            return obsTime;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getHour() {
            return hour;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        /**
         * From here on, each field is declared just above its own setter and getter.
         */
        private String city;

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        private double latitude;

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLatitude() {
            return latitude;
        }

        private double longitude;

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * The int aqi and the double airQualityIndex further down are independent; setting one
         * never updates the other.
         */
        private int aqi;

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public int getAqi() {
            return aqi;
        }

        private int so2;

        public void setSo2(int so2) {
            this.so2 = so2;
        }

        public int getSo2() {
            return so2;
        }

        private int no2;

        public void setNo2(int no2) {
            this.no2 = no2;
        }

        public int getNo2() {
            return no2;
        }

        private int o3;

        public void setO3(int o3) {
            this.o3 = o3;
        }

        public int getO3() {
            return o3;
        }

        private int o38h;

        public void setO38h(int o38h) {
            this.o38h = o38h;
        }

        public int getO38h() {
            return o38h;
        }

        private int pm25;

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public int getPm25() {
            return pm25;
        }

        private int pm10;

        public void setPm10(int pm10) {
            this.pm10 = pm10;
        }

        public int getPm10() {
            return pm10;
        }

        /**
         * The other pollutant amounts are int, but this one is a double, so it can hold fractional
         * values.
         */
        private double co;

        public void setCo(double co) {
            this.co = co;
        }

        public double getCo() {
            return co;
        }

        private double airQualityIndex;

        public void setAirQualityIndex(double airQualityIndex) {
            this.airQualityIndex = airQualityIndex;
        }

        public double getAirQualityIndex() {
            return airQualityIndex;
        }

        private String priPoll;

        public void setPriPoll(String priPoll) {
            this.priPoll = priPoll;
        }

        public String getPriPoll() {
            return priPoll;
        }

        private String airQuality;

        public void setAirQuality(String airQuality) {
            this.airQuality = airQuality;
        }

        public String getAirQuality() {
            return airQuality;
        }

        /**
         * The ...Iaqi ints pair with so2, no2, o3, co, pm10 and pm25 above. None is derived here
         * from its raw reading, so each stays 0 unless set.
         */
        private int so2Iaqi;

        public void setSo2Iaqi(int so2Iaqi) {
            this.so2Iaqi = so2Iaqi;
        }

        public int getSo2Iaqi() {
            return so2Iaqi;
        }

        private int no2Iaqi;

        public void setNo2Iaqi(int no2Iaqi) {
            this.no2Iaqi = no2Iaqi;
        }

        public int getNo2Iaqi() {
            return no2Iaqi;
        }

        private int o3Iaqi;

        public void setO3Iaqi(int o3Iaqi) {
            this.o3Iaqi = o3Iaqi;
        }

        public int getO3Iaqi() {
            return o3Iaqi;
        }

        private int coIaqi;

        public void setCoIaqi(int coIaqi) {
            this.coIaqi = coIaqi;
        }

        public int getCoIaqi() {
            return coIaqi;
        }

        private int pm10Iaqi;

        public void setPm10Iaqi(int pm10Iaqi) {
            this.pm10Iaqi = pm10Iaqi;
        }

        public int getPm10Iaqi() {
            return pm10Iaqi;
        }

        private int pm25Iaqi;

        public void setPm25Iaqi(int pm25Iaqi) {
            this.pm25Iaqi = pm25Iaqi;
        }

        public int getPm25Iaqi() {
            return pm25Iaqi;
        }

        /**
         * Like the other Strings, this is null until setCityCode is called.
         */
        private String cityCode;

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityCode() {
            return cityCode;
        }
    }

}
