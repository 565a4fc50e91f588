/*
 * Carries the day ranking reply: a DataBean holding the ranked rows and one ProvinceBean of
 * whole-province values. Rows and province share pm25, pm10, o38h, no2 and goodRate, and most
 * values have a YoY partner. Every value is text except each row's rank. Every member is a plain
 * accessor over its field, with no checks.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * Day ranking of the cities with the province values.
 */
public class RankDayBean {

    /**
     * Null until set; both the rows and the province are reached through it.
     */
    private DataBean data;

    /**
     * Returns null when the reply had no data object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Rows in the order sent; each carries its own rank, so list position need not match it.
         */
        private List<DataListBean> dataList;
        /**
         * This nested ProvinceBean is separate from the top-level ProvinceBean class of the same
         * package.
         */
        private ProvinceBean province;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public ProvinceBean getProvince() {
            return province;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public static class DataListBean {

            /**
             * Epoch milliseconds as text.
             */
            private String time;
            /**
             * Kept as text beside time; the two are separate fields and nothing here converts
             * between them.
             */
            private String obsTime;
            /**
             * An int, so a missing rank reads as 0.
             */
            private int rank;
            /**
             * city and cityname are separate fields; either may be null, as nothing here fills one
             * from the other.
             */
            private String city;
            private String cityname;
            /**
             * Value text as sent, not parsed here, so an empty or non-number string passes through
             * to callers.
             */
            private String pm25;
            private String pm25YoY;
            /**
             * Rows have no YoY partner for pm10 or no2, unlike the province values below.
             */
            private String pm10;
            private String o38h;
            private String o38hYoY;
            private String no2;
            /**
             * Text as sent; no percent handling happens here.
             */
            private String goodRate;
            private String goodRateYoY;

            /**
             * Returns the epoch milliseconds still as text; callers parse it to a number.
             */
            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getObsTime() {
                return obsTime;
            }

            public void setObsTime(String obsTime) {
                this.obsTime = obsTime;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getPm25() {
                return pm25;
            }

            public void setPm25(String pm25) {
                this.pm25 = pm25;
            }

            public String getPm25YoY() {
                return pm25YoY;
            }

            public void setPm25YoY(String pm25YoY) {
                this.pm25YoY = pm25YoY;
            }

            public String getPm10() {
                return pm10;
            }

            public void setPm10(String pm10) {
                this.pm10 = pm10;
            }

            public String getO38h() {
                return o38h;
            }

            public void setO38h(String o38h) {
                this.o38h = o38h;
            }

            public String getO38hYoY() {
                return o38hYoY;
            }

            public void setO38hYoY(String o38hYoY) {
                this.o38hYoY = o38hYoY;
            }

            public String getNo2() {
                return no2;
            }

            public void setNo2(String no2) {
                this.no2 = no2;
            }

            public String getGoodRate() {
                return goodRate;
            }

            public void setGoodRate(String goodRate) {
                this.goodRate = goodRate;
            }

            public String getGoodRateYoY() {
                return goodRateYoY;
            }

            public void setGoodRateYoY(String goodRateYoY) {
                this.goodRateYoY = goodRateYoY;
            }
        }

        /**
         * Values of the whole province, text as sent.
         */
        public static class ProvinceBean {

            /**
             * Same value names as a row, with a YoY partner for every one.
             */
            private String pm25;
            private String pm25YoY;
            private String pm10;
            private String pm10YoY;
            private String o38h;
            private String o38hYoY;
            private String no2;
            private String no2YoY;
            private String goodRate;
            private String goodRateYoY;

            public String getPm25() {
                return pm25;
            }

            public void setPm25(String pm25) {
                this.pm25 = pm25;
            }

            public String getPm25YoY() {
                return pm25YoY;
            }

            public void setPm25YoY(String pm25YoY) {
                this.pm25YoY = pm25YoY;
            }

            public String getPm10() {
                return pm10;
            }

            public void setPm10(String pm10) {
                this.pm10 = pm10;
            }

            public String getPm10YoY() {
                return pm10YoY;
            }

            public String getO38h() {
                return o38h;
            }

            public void setO38h(String o38h) {
                this.o38h = o38h;
            }

            public String getO38hYoY() {
                return o38hYoY;
            }

            public void setO38hYoY(String o38hYoY) {
                this.o38hYoY = o38hYoY;
            }

            public String getNo2() {
                return no2;
            }

            public void setNo2(String no2) {
                this.no2 = no2;
            }

            public String getNo2YoY() {
                return no2YoY;
            }

            public String getGoodRate() {
                return goodRate;
            }

            public void setGoodRate(String goodRate) {
                this.goodRate = goodRate;
            }

            /**
             * Returns null when the reply carried no goodRateYoY.
             */
            public String getGoodRateYoY() {
                return goodRateYoY;
            }

            /**
             * Stores the text unchanged; no format check.
             */
            public void setGoodRateYoY(String goodRateYoY) {
                this.goodRateYoY = goodRateYoY;
            }
        }
    }
}
