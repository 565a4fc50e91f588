package com.garbeza.aqi.model;

/**
 * Site group information; a site is described by SiteBean.
 */
public class GroupInfo {

    public static class SiteBean {

        private String stationCode;
        private String stationName;
        /**
         * "0" marks a station of the city's own list.
         */
        private String remark;

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
