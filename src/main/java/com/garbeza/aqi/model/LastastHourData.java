/*
 * Models an hourly air-quality response: envelope fields for status and messages, plus two lists
 * of HourContent rows. Each row holds one city's hourly pollutant readings, IAQI sub-indexes, AQI,
 * coordinates and observation time. The envelope has overlapping pairs, message and msg, code and
 * status, data and content, and each field is stored on its own. A reader must therefore check
 * whichever member of a pair the source filled. HourContent is a non-static inner class, so each
 * instance is tied to an enclosing LastastHourData object.
 */
package com.garbeza.aqi.model;

import java.util.List;

public class LastastHourData {

    private String message;
    /**
     * The code and the status below are separate ints. Both read 0 when never set, which cannot be
     * told apart from a real 0.
     */
    private int code;
    /**
     * This flag reads false unless it is set, so a response that lacks the flag looks like a
     * failure.
     */
    private boolean success;
    private int status;
    private String msg;
    /**
     * Rows may arrive in data or in content. Nothing copies between the two lists, so one may be
     * null while the other holds rows.
     */
    private List<HourContent> data;
    private List<HourContent> content;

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

    public List<HourContent> getData() {
        return data;
    }

    public void setData(List<HourContent> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setContent(List<HourContent> content) {
        this.content = content;
    }

    public List<HourContent> getContent() {
        return content;
    }

    /**
     * Because the class is non-static, creating an instance in code needs an outer object, as in
     * outer.new HourContent(). Every instance also holds a reference to that outer object.
     */
    public class HourContent {
        private String hour;
        private String province;
        private String city;
        /**
         * Coordinates are doubles and read 0.0 when never set.
         */
        private double latitude;
        private double longitude;
        private String cityCode;
        private int aqi;
        private int so2;
        private int no2;
        private int o3;
        /**
         * This field holds the 8-hour ozone value, yet no o38h IAQI field sits beside it, unlike
         * so2, no2, o3, co, pm10 and pm25.
         */
        private int o38h;
        private int pm25;
        private int pm10;
        /**
         * CO is the only concentration stored as a double; the other pollutant fields are ints.
         */
        private double co;
        /**
         * This is a double kept apart from the int aqi field, and nothing here keeps the two
         * values consistent with each other.
         */
        private double airQualityIndex;
        private String priPoll;
        private String airQuality;
        private int so2Iaqi;
        private int no2Iaqi;
        private int o3Iaqi;
        private int coIaqi;
        private int pm10Iaqi;
        private int pm25Iaqi;
        /**
         * The counter is stored and returned as given; nothing here increments it or checks its
         * range.
         */
        private int count_index;
        /**
         * This must be a long because values above 2147483647 would overflow an int.
         */
        private long obsTime;
        /**
         * The row value is kept as text and is never parsed here.
         */
        private String row;

        public void setCount_index(int count_index) {
            this.count_index = count_index;
        }

        public int getCount_index() {
            return this.count_index;
        }

        public void setRow(String row) {
            this.row = row;
        }

        public String getRow() {
            return this.row;
        }

        public void setObsTime(long obsTime) {
            this.obsTime = obsTime;
        }

        public long getObsTime() {
            return this.obsTime;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getHour() {
            return this.hour;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return this.province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return this.city;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLongitude() {
            return this.longitude;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public int getAqi() {
            return this.aqi;
        }

        public void setSo2(int so2) {
            this.so2 = so2;
        }

        public int getSo2() {
            return this.so2;
        }

        public void setNo2(int no2) {
            this.no2 = no2;
        }

        public int getNo2() {
            return this.no2;
        }

        public void setO3(int o3) {
            this.o3 = o3;
        }

        public int getO3() {
            return this.o3;
        }

        public void setO38h(int o38h) {
            this.o38h = o38h;
        }

        public int getO38h() {
            return this.o38h;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public int getPm25() {
            return this.pm25;
        }

        public void setPm10(int pm10) {
            this.pm10 = pm10;
        }

        public int getPm10() {
            return this.pm10;
        }

        public void setCo(double co) {
            this.co = co;
        }

        public double getCo() {
            return this.co;
        }

        public void setAirQualityIndex(double airQualityIndex) {
            this.airQualityIndex = airQualityIndex;
        }

        /**
         * Returns the double index as stored, which can differ from getAqi when the two were set
         * from different sources.
         */
        public double getAirQualityIndex() {
            return this.airQualityIndex;
        }

        public void setPriPoll(String priPoll) {
            this.priPoll = priPoll;
        }

        public String getPriPoll() {
            return this.priPoll;
        }

        public void setAirQuality(String airQuality) {
            this.airQuality = airQuality;
        }

        public String getAirQuality() {
            return this.airQuality;
        }

        public void setSo2Iaqi(int so2Iaqi) {
            this.so2Iaqi = so2Iaqi;
        }

        public int getSo2Iaqi() {
            return this.so2Iaqi;
        }

        public void setNo2Iaqi(int no2Iaqi) {
            this.no2Iaqi = no2Iaqi;
        }

        public int getNo2Iaqi() {
            return this.no2Iaqi;
        }

        public void setO3Iaqi(int o3Iaqi) {
            this.o3Iaqi = o3Iaqi;
        }

        public int getO3Iaqi() {
            return this.o3Iaqi;
        }

        public void setCoIaqi(int coIaqi) {
            this.coIaqi = coIaqi;
        }

        public int getCoIaqi() {
            return this.coIaqi;
        }

        public void setPm10Iaqi(int pm10Iaqi) {
            this.pm10Iaqi = pm10Iaqi;
        }

        public int getPm10Iaqi() {
            return this.pm10Iaqi;
        }

        public void setPm25Iaqi(int pm25Iaqi) {
            this.pm25Iaqi = pm25Iaqi;
        }

        public int getPm25Iaqi() {
            return this.pm25Iaqi;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        /**
         * Returns the city code text, the only identifier in this row besides the province and
         * city names.
         */
        public String getCityCode() {
            return this.cityCode;
        }
    }

}
