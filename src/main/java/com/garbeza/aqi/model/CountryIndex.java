/*
 * Carries today's county ranking as a ContentBean, with a time window and ranked rows, beside a
 * ProvinceBean of province-wide values. Every field has a plain getter and setter, and nested
 * objects stay null when the reply omits them.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * Today's ranking of the counties with the province values.
 */
public class CountryIndex {

    /**
     * Null until set, so readers check it before reaching into dataList.
     */
    private ContentBean content;
    private ProvinceBean province;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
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
         * Epoch milliseconds.
         */
        private long timeStart;
        /**
         * Epoch milliseconds.
         */
        private long timeEnd;
        /**
         * Rows in the order given; each row keeps its own rank, so the position in the list need
         * not match it.
         */
        private List<DataListBean> dataList;

        public long getTimeStart() {
            return timeStart;
        }

        /**
         * Takes epoch milliseconds; there is no check that it lies before timeEnd.
         */
        public void setTimeStart(long timeStart) {
            this.timeStart = timeStart;
        }

        public long getTimeEnd() {
            return timeEnd;
        }

        public void setTimeEnd(long timeEnd) {
            this.timeEnd = timeEnd;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {

            /**
             * An int, so it reads 0 when never set.
             */
            private int rank;
            private String city;
            private String county;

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
        }
    }

    /**
     * Every value here is text, so numeric use needs parsing, and an empty or non-number string
     * must be handled by the caller.
     */
    public static class ProvinceBean {

        private String pm25;
        private String o38h;
        /**
         * Text as sent; this class adds no unit or percent sign.
         */
        private String goodRate;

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
    }
}
