/*
 * Holds a pollution-calendar reply: the root's data carries dataList, and each DataListBean is one
 * day's air-quality record for a city code, with a level text, a primary-pollutant text and six
 * pollutant readings. None of the classes has logic or validation; each getter returns what the
 * matching setter stored, so a field never set stays at its Java default, null for the objects and
 * 0 for time.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import java.util.List;

/**
 * Daily readings of one city over a span of days, for the pollution calendar.
 */
public class CalenderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, so callers walking the days must tell a missing list apart from an empty
         * one.
         */
        private List<DataListBean> dataList;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One day of the pollution calendar.
         */
        public static class DataListBean {

            /**
             * The day, in epoch milliseconds at local midnight.
             */
            private long time;
            /**
             * Boxed, so a day the reply leaves out stays null.
             */
            private Integer aqi;
            private String aqiLvl;
            private String citycode;
            private String priPoll;
            /**
             * The readings, like aqi, are boxed and may be null; unboxing one into an int without
             * a check throws NullPointerException.
             */
            private Integer pm25;
            private Integer pm10;
            private Integer o38h;
            private Integer no2;
            private Integer so2;
            /**
             * The only reading held as a Double, so it can carry a fractional value where the
             * others are whole numbers.
             */
            private Double co;

            /**
             * Primitive, so a day whose time was never set reads as 0, the epoch, rather than
             * null.
             */
            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public Integer getAqi() {
                return aqi;
            }

            public void setAqi(Integer aqi) {
                this.aqi = aqi;
            }

            public String getAqiLvl() {
                return aqiLvl;
            }

            public void setAqiLvl(String aqiLvl) {
                this.aqiLvl = aqiLvl;
            }

            public String getCitycode() {
                return citycode;
            }

            public void setCitycode(String citycode) {
                this.citycode = citycode;
            }

            public String getPriPoll() {
                return priPoll;
            }

            public void setPriPoll(String priPoll) {
                this.priPoll = priPoll;
            }

            public Integer getPm25() {
                return pm25;
            }

            public void setPm25(Integer pm25) {
                this.pm25 = pm25;
            }

            public Integer getPm10() {
                return pm10;
            }

            public void setPm10(Integer pm10) {
                this.pm10 = pm10;
            }

            public Integer getO38h() {
                return o38h;
            }

            public void setO38h(Integer o38h) {
                this.o38h = o38h;
            }

            public Integer getNo2() {
                return no2;
            }

            public void setNo2(Integer no2) {
                this.no2 = no2;
            }

            public Integer getSo2() {
                return so2;
            }

            public void setSo2(Integer so2) {
                this.so2 = so2;
            }

            public Double getCo() {
                return co;
            }

            public void setCo(Double co) {
                this.co = co;
            }
        }
    }
}
