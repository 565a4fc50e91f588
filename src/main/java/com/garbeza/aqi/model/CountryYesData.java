/*
 * Models one JSON response that pairs a province summary with a list of per-county air-quality
 * rows. Each part carries pollutant readings, their IAQI sub-indexes, the AQI, a rank, a good-day
 * rate and year-on-year figures. The top-level object holds a status and a message beside the
 * province summary and a content wrapper, whose dataList holds the rows. No value is computed; the
 * nested types only store what they are given, and the sample values in the doc comments show the
 * shape each key takes.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * Rows are reached through getContent().getDataList(). Either step may return null, because
 * nothing here initialises content or dataList.
 */
public class CountryYesData {

    /**
     * province : {"city":"北京市","county":"北京市","co":32,"coIaqi":12,"aqi":102,"goodRate":"50.90","rank":16,"pm10Iaqi":105,"airQuality":"良","so2Iaqi":8,"no2":78,"o38h":119,"priPoll":"03","pm25":41,"o3Iaqi":109,"no2Iaqi":161,"o38hYoY":"41.00","pm25YoY":"17.07","pm10":128,"pm25Iaqi":108,"so2":13,"goodRateYoY":"71.40","o3":136,"o38hIaqi":78}
     * message : data
     * content : {"time":1506655639540,"dataList":[{"airQuality":"良","so2Iaqi":8,"no2":"38","o38h":"61","city":"北京市","county":"海淀区","co":26,"coIaqi":10,"aqi":78,"goodRate":"86","pm10Iaqi":76,"rank":1,"priPoll":"颗粒物（PM10）","pm25":33,"o3Iaqi":89,"no2Iaqi":107,"o38hYoY":"118.33","pm25YoY":"155.56","pm10":94,"pm25Iaqi":87,"so2":12,"goodRateYoY":"1,333.33","o3":111,"o38hIaqi":47}]}
     * status : 200
     */

    private ProvinceBean province;
    /**
     * The sample value is the text "data", and it is stored unchanged.
     */
    private String message;
    private ContentBean content;
    /**
     * The status is held as text even though the sample shows 200, so a check must compare against
     * the string "200" rather than an int.
     */
    private String status;

    public ProvinceBean getProvince() {
        return province;
    }

    public void setProvince(ProvinceBean province) {
        this.province = province;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds the summary for the area named by city and county. The same keys have different Java
     * types here than in DataListBean: for example aqi is Object here but int there, and co is
     * Object here but double there. Values therefore cannot be copied between the two types
     * without conversion.
     */
    public static class ProvinceBean {
        /**
         * city : 北京市市
         * county : 北京市区
         * co : 32
         * coIaqi : 12
         * aqi : 102
         * goodRate : 50.90
         * rank : 16
         * pm10Iaqi : 105
         * airQuality : 良
         * so2Iaqi : 8
         * no2 : 78
         * o38h : 119
         * priPoll : 03
         * pm25 : 41
         * o3Iaqi : 109
         * no2Iaqi : 161
         * o38hYoY : 41.00
         * pm25YoY : 17.07
         * pm10 : 128
         * pm25Iaqi : 108
         * so2 : 13
         * goodRateYoY : 71.40
         * o3 : 136
         * o38hIaqi : 78
         */

        private String city;
        private String county;
        /**
         * Object-typed fields keep whatever value was assigned, number or text. A caller must
         * check the runtime type before doing arithmetic, for example before comparing the sample
         * aqi of 102 against a threshold.
         */
        private Object co;
        private Object coIaqi;
        private Object aqi;
        /**
         * The percentage is kept as text, for example "50.90", so it must be parsed before any
         * numeric comparison.
         */
        private String goodRate;
        /**
         * This is the only number in this bean with a primitive type, so it reads 0 when never
         * set, while the Object fields read null.
         */
        private int rank;
        private Object pm10Iaqi;
        private Object airQuality;
        private Object so2Iaqi;
        /**
         * This is a String even though its sample value 78 is a number; o38h, pm25 and pm10 follow
         * the same pattern.
         */
        private String no2;
        private String o38h;
        /**
         * The sample here is the code "03", whereas the list rows carry a display name such as
         * "颗粒物（PM10）", so the two forms cannot be compared directly.
         */
        private Object priPoll;
        private String pm25;
        private Object o3Iaqi;
        private Object no2Iaqi;
        /**
         * Year-on-year figures are kept as text, for example "41.00", and are never parsed here.
         */
        private String o38hYoY;
        private String pm25YoY;
        private String pm10;
        private Object pm25Iaqi;
        private Object so2;
        private String goodRateYoY;
        private Object o3;
        private Object o38hIaqi;

        public String getGoodRateYoY() {
            return goodRateYoY;
        }

        public void setGoodRateYoY(String goodRateYoY) {
            this.goodRateYoY = goodRateYoY;
        }

        public String getO38hYoY() {
            return o38hYoY;
        }

        public void setO38hYoY(String o38hYoY) {
            this.o38hYoY = o38hYoY;
        }

        public String getPm25YoY() {
            return pm25YoY;
        }

        public void setPm25YoY(String pm25YoY) {
            this.pm25YoY = pm25YoY;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * The result must be cast by the caller. The sample is the level text "良", and a cast to
         * String throws ClassCastException if some other type was stored.
         */
        public Object getAirQuality() {
            return airQuality;
        }

        public void setAirQuality(Object airQuality) {
            this.airQuality = airQuality;
        }

        public Object getPriPoll() {
            return priPoll;
        }

        public void setPriPoll(Object priPoll) {
            this.priPoll = priPoll;
        }

        /**
         * The result is returned as Object. The sample 102 could arrive as an Integer, a Double or
         * a String, so callers should go through Number or parse the text rather than casting to
         * one fixed type.
         */
        public Object getAqi() {
            return aqi;
        }

        public void setAqi(Object aqi) {
            this.aqi = aqi;
        }

        public Object getCo() {
            return co;
        }

        public void setCo(Object co) {
            this.co = co;
        }

        public Object getCoIaqi() {
            return coIaqi;
        }

        public void setCoIaqi(Object coIaqi) {
            this.coIaqi = coIaqi;
        }

        public String getNo2() {
            return no2;
        }

        public void setNo2(String no2) {
            this.no2 = no2;
        }

        public Object getNo2Iaqi() {
            return no2Iaqi;
        }

        public void setNo2Iaqi(Object no2Iaqi) {
            this.no2Iaqi = no2Iaqi;
        }

        public Object getO3() {
            return o3;
        }

        public void setO3(Object o3) {
            this.o3 = o3;
        }

        public Object getO3Iaqi() {
            return o3Iaqi;
        }

        public void setO3Iaqi(Object o3Iaqi) {
            this.o3Iaqi = o3Iaqi;
        }

        public String getO38h() {
            return o38h;
        }

        public void setO38h(String o38h) {
            this.o38h = o38h;
        }

        public Object getO38hIaqi() {
            return o38hIaqi;
        }

        public void setO38hIaqi(Object o38hIaqi) {
            this.o38hIaqi = o38hIaqi;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public Object getPm10Iaqi() {
            return pm10Iaqi;
        }

        public void setPm10Iaqi(Object pm10Iaqi) {
            this.pm10Iaqi = pm10Iaqi;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public Object getPm25Iaqi() {
            return pm25Iaqi;
        }

        public void setPm25Iaqi(Object pm25Iaqi) {
            this.pm25Iaqi = pm25Iaqi;
        }

        public Object getSo2() {
            return so2;
        }

        public void setSo2(Object so2) {
            this.so2 = so2;
        }

        public Object getSo2Iaqi() {
            return so2Iaqi;
        }

        public void setSo2Iaqi(Object so2Iaqi) {
            this.so2Iaqi = so2Iaqi;
        }

        public String getGoodRate() {
            return goodRate;
        }

        public void setGoodRate(String goodRate) {
            this.goodRate = goodRate;
        }
    }

    /**
     * Wraps the observation time and the rows. Rank is a stored value on each row, and nothing
     * here sorts dataList by it.
     */
    public static class ContentBean {
        /**
         * time : 1506655639540
         * dataList : [{"airQuality":"良","so2Iaqi":8,"no2":"38","o38h":"61","city":"北京市","county":"海淀区","co":26,"coIaqi":10,"aqi":78,"goodRate":"86","pm10Iaqi":76,"rank":1,"priPoll":"颗粒物（PM10）","pm25":33,"o3Iaqi":89,"no2Iaqi":107,"o38hYoY":"118.33","pm25YoY":"155.56","pm10":94,"pm25Iaqi":87,"so2":12,"goodRateYoY":"1,333.33","o3":111,"o38hIaqi":47}]
         */

        private long time;
        /**
         * This list stays null until it is set; empty and null are different cases for a caller
         * that iterates it.
         */
        private List<DataListBean> dataList;

        /**
         * The value must be a long: the 13-digit sample 1506655639540 is larger than
         * Integer.MAX_VALUE, which is 2147483647.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this object's contents.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Holds one county row. Most index fields here are primitive ints, so a value that was
         * never set reads 0, which cannot be told apart from a real reading of 0.
         */
        public static class DataListBean {
            /**
             * airQuality : 良
             * so2Iaqi : 8
             * no2 : 38
             * o38h : 61
             * city : 北京市
             * county : 海淀区
             * co : 26
             * coIaqi : 10
             * aqi : 78
             * goodRate : 86
             * pm10Iaqi : 76
             * rank : 1
             * priPoll : 颗粒物（PM10）
             * pm25 : 33
             * o3Iaqi : 89
             * no2Iaqi : 107
             * o38hYoY : 118.33
             * pm25YoY : 155.56
             * pm10 : 94
             * pm25Iaqi : 87
             * so2 : 12
             * goodRateYoY : 1,333.33
             * o3 : 111
             * o38hIaqi : 47
             */

            private String airQuality;
            private int so2Iaqi;
            /**
             * The concentration is kept as text even though the sample "38" is numeric; pm25, pm10
             * and o38h follow the same pattern.
             */
            private String no2;
            private String o38h;
            private String city;
            private String county;
            /**
             * This is a double here but an Object in ProvinceBean; the sample 26 fits either.
             */
            private double co;
            private int coIaqi;
            private int aqi;
            private String goodRate;
            private int pm10Iaqi;
            private int rank;
            /**
             * The pollutant is held here as a display name, for example "颗粒物（PM10）", not as the
             * code form that appears in the province summary.
             */
            private String priPoll;
            private String pm25;
            /**
             * This is the only Object field in this bean. Its sample is 89, but callers must check
             * its type before any arithmetic.
             */
            private Object o3Iaqi;
            private int no2Iaqi;
            private String o38hYoY;
            private String pm25YoY;
            private String pm10;
            private int pm25Iaqi;
            private int so2;
            /**
             * The sample "1,333.33" contains a thousands separator. Double.parseDouble throws
             * NumberFormatException on that text unless the comma is removed first.
             */
            private String goodRateYoY;
            private int o3;
            private int o38hIaqi;

            public String getGoodRateYoY() {
                return goodRateYoY;
            }

            public void setGoodRateYoY(String goodRateYoY) {
                this.goodRateYoY = goodRateYoY;
            }

            public String getO38hYoY() {
                return o38hYoY;
            }

            public void setO38hYoY(String o38hYoY) {
                this.o38hYoY = o38hYoY;
            }

            public String getPm25YoY() {
                return pm25YoY;
            }

            public void setPm25YoY(String pm25YoY) {
                this.pm25YoY = pm25YoY;
            }

            /**
             * Returns the stored rank, for example 1 in the sample row; it is never worked out
             * from the row's position in dataList.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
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

            public int getAqi() {
                return aqi;
            }

            public void setAqi(int aqi) {
                this.aqi = aqi;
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

            public String getNo2() {
                return no2;
            }

            public void setNo2(String no2) {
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

            public Object getO3Iaqi() {
                return o3Iaqi;
            }

            public void setO3Iaqi(Object o3Iaqi) {
                this.o3Iaqi = o3Iaqi;
            }

            public String getO38h() {
                return o38h;
            }

            public void setO38h(String o38h) {
                this.o38h = o38h;
            }

            public int getO38hIaqi() {
                return o38hIaqi;
            }

            public void setO38hIaqi(int o38hIaqi) {
                this.o38hIaqi = o38hIaqi;
            }

            public String getPm10() {
                return pm10;
            }

            public void setPm10(String pm10) {
                this.pm10 = pm10;
            }

            public int getPm10Iaqi() {
                return pm10Iaqi;
            }

            public void setPm10Iaqi(int pm10Iaqi) {
                this.pm10Iaqi = pm10Iaqi;
            }

            public String getPm25() {
                return pm25;
            }

            public void setPm25(String pm25) {
                this.pm25 = pm25;
            }

            public int getPm25Iaqi() {
                return pm25Iaqi;
            }

            public void setPm25Iaqi(int pm25Iaqi) {
                this.pm25Iaqi = pm25Iaqi;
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

            public String getGoodRate() {
                return goodRate;
            }

            public void setGoodRate(String goodRate) {
                this.goodRate = goodRate;
            }
        }
    }
}
