/*
 * Holds one city-ranking reply as a list of DataBean rows, one per city. Only rank is numeric. The
 * index, pollutant, rate and YoY values stay as strings, so a caller must parse them and handle
 * the missing markers before doing arithmetic.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * City ranking reply; values are text as sent, "-999" or "-999.0" when missing.
 */
public class pollutemodelbean {

    /**
     * Null until setData is called; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        private String obsTime;
        private String province;
        private String city;
        /**
         * An int here, unlike RankingItemData where the rank is text.
         */
        private int rank;
        /**
         * Parse before comparing, since "-999" and "-999.0" differ as strings. After parsing, a
         * numeric test against -999 catches both markers, while a string test against only one of
         * them misses the other.
         */
        private String airQualityIndex;
        private String priPoll;
        private String pm25;
        private String o38h;
        private String goodRate;
        private String pm25YoY;
        private String o38hYoY;
        private String goodRateYoY;

        /**
         * Returned as raw text, so a caller must parse it with the pattern in the field comment to
         * sort or compare by time.
         */
        public String getObsTime() {
            return obsTime;
        }

        public void setObsTime(String obsTime) {
            this.obsTime = obsTime;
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

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getAirQualityIndex() {
            return airQualityIndex;
        }

        public void setAirQualityIndex(String airQualityIndex) {
            this.airQualityIndex = airQualityIndex;
        }

        public String getPriPoll() {
            return priPoll;
        }

        public void setPriPoll(String priPoll) {
            this.priPoll = priPoll;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getO38h() {
            return o38h;
        }

        public void setO38h(String o38h) {
            this.o38h = o38h;
        }

        public String getGoodRate() {
            return goodRate;
        }

        public void setGoodRate(String goodRate) {
            this.goodRate = goodRate;
        }

        public String getPm25YoY() {
            return pm25YoY;
        }

        public void setPm25YoY(String pm25YoY) {
            this.pm25YoY = pm25YoY;
        }

        public String getO38hYoY() {
            return o38hYoY;
        }

        public void setO38hYoY(String o38hYoY) {
            this.o38hYoY = o38hYoY;
        }

        public String getGoodRateYoY() {
            return goodRateYoY;
        }

        public void setGoodRateYoY(String goodRateYoY) {
            this.goodRateYoY = goodRateYoY;
        }
    }
}
