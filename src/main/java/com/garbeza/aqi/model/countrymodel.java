/*
 * Models a nested reply in three levels. The top holds a list of ContentBean, each ContentBean
 * holds the county rows of one city, and each CountyDataBean carries one county's observation
 * time, AQI, air-quality label, primary pollutant and per-pollutant readings. The types only store
 * values, so a caller walks content, then countyData, to reach a row.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * Hourly readings of the counties, grouped by city.
 */
public class countrymodel {

    /**
     * Null until setContent is called, so a caller must check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Null until setCountyData is called; an empty list and a null list both mean no county
         * rows for this city.
         */
        private List<CountyDataBean> countyData;

        public List<CountyDataBean> getCountyData() {
            return countyData;
        }

        public void setCountyData(List<CountyDataBean> countyData) {
            this.countyData = countyData;
        }

        public static class CountyDataBean {

            /**
             * Observation time in epoch milliseconds.
             */
            private long obsTime;
            private String city;
            private String county;
            /**
             * A whole number; an AQI with a fraction cannot be kept here.
             */
            private int aqi;
            private String airQuality;
            private String priPoll;
            /**
             * pm25, pm10, o3, so2 and no2 are ints, so a fractional reading would lose its
             * fraction. co alone is a double and keeps one, for example 0.8.
             */
            private int pm25;
            private int pm10;
            private int o3;
            private int so2;
            private int no2;
            private double co;

            /**
             * Returns the raw millisecond count; a caller must convert it, for example with a
             * Date, before showing it as a time.
             */
            public long getObsTime() {
                return obsTime;
            }

            public void setObsTime(long obsTime) {
                this.obsTime = obsTime;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
            }

            public String getAirQuality() {
                return airQuality;
            }

            public void setAirQuality(String airQuality) {
                this.airQuality = airQuality;
            }

            public String getPriPoll() {
                return priPoll;
            }

            public void setPriPoll(String priPoll) {
                this.priPoll = priPoll;
            }

            public int getPm25() {
                return pm25;
            }

            public void setPm25(int pm25) {
                this.pm25 = pm25;
            }

            public int getPm10() {
                return pm10;
            }

            public void setPm10(int pm10) {
                this.pm10 = pm10;
            }

            public int getO3() {
                return o3;
            }

            public void setO3(int o3) {
                this.o3 = o3;
            }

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

            public double getCo() {
                return co;
            }

            public void setCo(double co) {
                this.co = co;
            }
        }
    }
}
