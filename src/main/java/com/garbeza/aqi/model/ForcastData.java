/*
 * Holds an air-quality forecast for one city code: a prediction time and a list of YbinfoBean
 * entries. Each entry describes one forecast day with its time offset, AQI range, primary
 * pollutant and level text. Every field is a String, including the numeric AQI bounds, so callers
 * must parse values before doing arithmetic.
 */
package com.garbeza.aqi.model;

import java.util.List;

public class ForcastData {
    private String predictiontimes;
    private String citycode;
    /**
     * The list stays null until it is set, and nothing here sorts it by dataTime or timeOffset.
     */
    private List<YbinfoBean> ybinfo;
    public String getPredictiontimes() {
        return predictiontimes;
    }

    public void setPredictiontimes(String predictiontimes) {
        this.predictiontimes = predictiontimes;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public List<YbinfoBean> getYbinfo() {
        return ybinfo;
    }

    public void setYbinfo(List<YbinfoBean> ybinfo) {
        this.ybinfo = ybinfo;
    }

    /**
     * One forecast entry. Samples look like "2017-07-16" for dataTime and "T+0D" for timeOffset,
     * and neither value is parsed or checked here.
     */
    public static class YbinfoBean {
        /**
         * dataTime : 2017-07-16
         * timeOffset : T+0D
         * aqiMin : 68.35167694091797
         * aqiMax : 76.53771209716797
         * promaryPol : 颗粒物（PM2.5）
         * aqiLevel : 良
         */

        private String dataTime;
        private String timeOffset;
        /**
         * The bound is kept as text with full precision, for example "68.35167694091797"; any
         * rounding is left to the caller. Nothing checks that aqiMin is no larger than aqiMax.
         */
        private String aqiMin;
        private String aqiMax;
        /**
         * The pollutant is stored as a display name such as "颗粒物（PM2.5）" and is passed through
         * unchanged.
         */
        private String promaryPol;
        private String aqiLevel;

        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        public String getTimeOffset() {
            return timeOffset;
        }

        public void setTimeOffset(String timeOffset) {
            this.timeOffset = timeOffset;
        }

        public String getAqiMin() {
            return aqiMin;
        }

        public void setAqiMin(String aqiMin) {
            this.aqiMin = aqiMin;
        }

        public String getAqiMax() {
            return aqiMax;
        }

        public void setAqiMax(String aqiMax) {
            this.aqiMax = aqiMax;
        }

        public String getPromaryPol() {
            return promaryPol;
        }

        public void setPromaryPol(String promaryPol) {
            this.promaryPol = promaryPol;
        }

        public String getAqiLevel() {
            return aqiLevel;
        }

        public void setAqiLevel(String aqiLevel) {
            this.aqiLevel = aqiLevel;
        }
    }
}
