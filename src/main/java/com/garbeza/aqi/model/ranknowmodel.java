/*
 * Holds a ranking response: a numeric code, a message, a success flag and a list of DataBean rows.
 * Each row holds a city's pollutant readings with matching ...Iaqi values, plus priPoll, province
 * and time. The outer class and DataBean are plain holders: setters store arguments unchanged and
 * getters return them, with no checks or derived values. Primitive fields read 0 or false until
 * set, while String, Object and List fields read null.
 */
package com.garbeza.aqi.model;

import java.util.List;

public class ranknowmodel {

    private int code;
    private String message;
    private boolean success;
    /**
     * setData keeps the caller's list as given. The field is null until setData runs, so loops
     * over getData() must check for null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * As a static nested class, it can be created without a ranknowmodel instance and holds no
     * reference to one.
     */
    public static class DataBean {

        private int aqi;
        /**
         * The level is kept as a String alongside the int aqi; nothing here derives one from the
         * other.
         */
        private String aqiLvl;
        private String city;
        private String cityCode;
        /**
         * co is a double; the other pollutant amounts are int, except o38h.
         */
        private double co;
        private int coIaqi;
        private int no2;
        private int no2Iaqi;
        private int o3;
        /**
         * Typed Object rather than int, so it can hold null or any value type; callers must check
         * the runtime type before casting.
         */
        private Object o38h;
        /**
         * This has the same Object typing as o38h, unlike the int type of the other ...Iaqi
         * fields.
         */
        private Object o38hIaqi;
        private int o3Iaqi;
        private int pm10;
        private int pm10Iaqi;
        private int pm25;
        private int pm25Iaqi;
        private String priPoll;
        private String province;
        private int so2;
        private int so2Iaqi;
        /**
         * Kept as an unparsed String; any date or time arithmetic needs parsing by the caller.
         */
        private String time;

        public int getAqi() {
            return aqi;
        }

        public void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public String getAqiLvl() {
            return aqiLvl;
        }

        public void setAqiLvl(String aqiLvl) {
            this.aqiLvl = aqiLvl;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public double getCo() {
            return co;
        }

        public void setCo(double co) {
            this.co = co;
        }

        public int getCoIaqi() {
            return coIaqi;
        }

        public void setCoIaqi(int coIaqi) {
            this.coIaqi = coIaqi;
        }

        public int getNo2() {
            return no2;
        }

        public void setNo2(int no2) {
            this.no2 = no2;
        }

        public int getNo2Iaqi() {
            return no2Iaqi;
        }

        public void setNo2Iaqi(int no2Iaqi) {
            this.no2Iaqi = no2Iaqi;
        }

        public int getO3() {
            return o3;
        }

        public void setO3(int o3) {
            this.o3 = o3;
        }

        /**
         * Returns the raw Object. A cast to Integer or Number throws ClassCastException if a
         * different type was stored.
         */
        public Object getO38h() {
            return o38h;
        }

        public void setO38h(Object o38h) {
            this.o38h = o38h;
        }

        public Object getO38hIaqi() {
            return o38hIaqi;
        }

        public void setO38hIaqi(Object o38hIaqi) {
            this.o38hIaqi = o38hIaqi;
        }

        public int getO3Iaqi() {
            return o3Iaqi;
        }

        public void setO3Iaqi(int o3Iaqi) {
            this.o3Iaqi = o3Iaqi;
        }

        public int getPm10() {
            return pm10;
        }

        public void setPm10(int pm10) {
            this.pm10 = pm10;
        }

        public int getPm10Iaqi() {
            return pm10Iaqi;
        }

        public void setPm10Iaqi(int pm10Iaqi) {
            this.pm10Iaqi = pm10Iaqi;
        }

        public int getPm25() {
            return pm25;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public int getPm25Iaqi() {
            return pm25Iaqi;
        }

        public void setPm25Iaqi(int pm25Iaqi) {
            this.pm25Iaqi = pm25Iaqi;
        }

        public String getPriPoll() {
            return priPoll;
        }

        public void setPriPoll(String priPoll) {
            this.priPoll = priPoll;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getSo2() {
            return so2;
        }

        public void setSo2(int so2) {
            this.so2 = so2;
        }

        public int getSo2Iaqi() {
            return so2Iaqi;
        }

        public void setSo2Iaqi(int so2Iaqi) {
            this.so2Iaqi = so2Iaqi;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
