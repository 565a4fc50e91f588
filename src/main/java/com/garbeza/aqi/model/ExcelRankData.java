/*
 * Carries one ranking table as a list of ContentBean rows, each with a rank, place names and
 * pollutant values, plus one ProvinceBean of whole-province values and the end of the period. Each
 * value field has a TB partner holding the matching figure. All values are text except rank and
 * the rows' rate, which is a double. Every member is a plain getter and setter pair with no
 * checks.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * Ranking table of a period (city, county or station rows) with the province values.
 */
public class ExcelRankData {

    /**
     * End of the period in epoch milliseconds.
     */
    private long end;
    /**
     * One entry per table row in the order sent; null when the reply has no content.
     */
    private List<ContentBean> content;
    /**
     * Holds the province line shown with the table; null until set.
     */
    private ProvinceBean province;

    /**
     * Returns 0 when no end was set, as the field is a primitive long.
     */
    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public ProvinceBean getProvince() {
        return province;
    }

    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    public static class ContentBean {

        /**
         * Position as sent; an int, so a missing rank reads as 0.
         */
        private int rank;
        private String city;
        /**
         * Any of city, county and sta may be null, as nothing here requires them.
         */
        private String county;
        /**
         * Station name.
         */
        private String sta;
        /**
         * Concentrations are kept as text, so a value can arrive as a number or any other string
         * and is not parsed here.
         */
        private String pm25;
        /**
         * TB partner of pm25, text as sent; the other TB fields pair with their value the same
         * way.
         */
        private String pm25TB;
        private String pm10;
        private String pm10TB;
        private String o3;
        private String o3TB;
        private String no2;
        private String no2TB;
        /**
         * ylb and ylbTB are a pair like the pollutant ones, kept as text.
         */
        private String ylb;
        private String ylbTB;
        /**
         * A double here but text in ProvinceBean, so code that compares a row with the province
         * must convert one of them.
         */
        private double rate;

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

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getSta() {
            return sta;
        }

        public void setSta(String sta) {
            this.sta = sta;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getPm25TB() {
            return pm25TB;
        }

        public void setPm25TB(String pm25TB) {
            this.pm25TB = pm25TB;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public String getPm10TB() {
            return pm10TB;
        }

        public void setPm10TB(String pm10TB) {
            this.pm10TB = pm10TB;
        }

        public String getO3() {
            return o3;
        }

        public void setO3(String o3) {
            this.o3 = o3;
        }

        public String getO3TB() {
            return o3TB;
        }

        public void setO3TB(String o3TB) {
            this.o3TB = o3TB;
        }

        public String getNo2() {
            return no2;
        }

        public void setNo2(String no2) {
            this.no2 = no2;
        }

        public String getNo2TB() {
            return no2TB;
        }

        public void setNo2TB(String no2TB) {
            this.no2TB = no2TB;
        }

        public String getYlb() {
            return ylb;
        }

        public void setYlb(String ylb) {
            this.ylb = ylb;
        }

        public String getYlbTB() {
            return ylbTB;
        }

        public void setYlbTB(String ylbTB) {
            this.ylbTB = ylbTB;
        }

        /**
         * Returns 0.0 when the rate was never set.
         */
        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

    /**
     * Values of the whole province, text as sent.
     */
    public static class ProvinceBean {

        /**
         * Province pm25, paired with pm25TB below, in the same layout as a row but without rank
         * and place names.
         */
        private String pm25;
        private String pm25TB;
        private String pm10;
        private String pm10TB;
        private String o3;
        private String o3TB;
        private String no2;
        private String no2TB;
        private String ylb;
        private String ylbTB;
        /**
         * Text, unlike the row's double rate; shown or parsed as sent.
         */
        private String rate;

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getPm25TB() {
            return pm25TB;
        }

        public void setPm25TB(String pm25TB) {
            this.pm25TB = pm25TB;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public String getPm10TB() {
            return pm10TB;
        }

        public void setPm10TB(String pm10TB) {
            this.pm10TB = pm10TB;
        }

        public String getO3() {
            return o3;
        }

        public void setO3(String o3) {
            this.o3 = o3;
        }

        public String getO3TB() {
            return o3TB;
        }

        public void setO3TB(String o3TB) {
            this.o3TB = o3TB;
        }

        public String getNo2() {
            return no2;
        }

        public void setNo2(String no2) {
            this.no2 = no2;
        }

        public String getNo2TB() {
            return no2TB;
        }

        public void setNo2TB(String no2TB) {
            this.no2TB = no2TB;
        }

        public String getYlb() {
            return ylb;
        }

        public void setYlb(String ylb) {
            this.ylb = ylb;
        }

        public String getYlbTB() {
            return ylbTB;
        }

        public void setYlbTB(String ylbTB) {
            this.ylbTB = ylbTB;
        }

        public String getRate() {
            return rate;
        }

        /**
         * Stores the text unchanged; no format check.
         */
        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
