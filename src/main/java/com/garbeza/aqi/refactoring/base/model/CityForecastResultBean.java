/*
 * Models the response of ApiService.getCityForecastResult, which unlike the pollution and weather
 * calls is not wrapped in BaseBean: an error code and message beside a result holding the city id,
 * name and a list of daily forecasts. The nested classes are static, so ResultBean and
 * ForcastsBean can be created without an outer instance. toString on the outer bean cascades
 * through ResultBean and the list into each ForcastsBean, producing one string for the whole
 * response.
 */
package com.garbeza.aqi.refactoring.base.model;

import java.util.List;

public class CityForecastResultBean {

    /**
     * errorCode is a String, so outcomes are told apart by text comparison rather than by number;
     * this class does not interpret it.
     */
    private String errorCode;
    private String errorMessage;
    /**
     * result stays null when never set, and getResult().getForcasts() would then throw
     * NullPointerException.
     */
    private ResultBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Appends result through its own toString; string concatenation turns a null result into
     * result=null instead of throwing.
     */
    @Override
    public String toString() {
        return "CityForecastResultBean{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Holds the payload for one city; the setter stores the list reference and the getter returns
     * that same reference, so changes made through getForcasts() show up in this bean.
     */
    public static class ResultBean {

        private String cityId;
        private String cityName;
        /**
         * forcasts is null until set, and the order of days is whatever the list holds, since
         * nothing here sorts it.
         */
        private List<ForcastsBean> forcasts;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<ForcastsBean> getForcasts() {
            return forcasts;
        }

        public void setForcasts(List<ForcastsBean> forcasts) {
            this.forcasts = forcasts;
        }

        /**
         * Prints the list through List.toString, e.g. two days give forcasts=[ForcastsBean{...},
         * ForcastsBean{...}], and an unset list gives forcasts=null.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "cityId='" + cityId + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", forcasts=" + forcasts +
                    '}';
        }

        /**
         * One forecast day with every value as a String, including aqi, temperatures and humidity,
         * so nothing is parsed or range-checked at this level; the 1 and 2 suffixes match the
         * names CityForecastBean documents as day and night.
         */
        public static class ForcastsBean {
            private String date;
            private String aqi;
            private String level;
            private String primary;
            private String weatherCode1;
            private String temp1;
            private String weatherCode2;
            private String temp2;
            private String humidity1;
            private String wind1;
            private String humidity2;
            private String wind2;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getAqi() {
                return aqi;
            }

            public void setAqi(String aqi) {
                this.aqi = aqi;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getPrimary() {
                return primary;
            }

            public void setPrimary(String primary) {
                this.primary = primary;
            }

            public String getWeatherCode1() {
                return weatherCode1;
            }

            public void setWeatherCode1(String weatherCode1) {
                this.weatherCode1 = weatherCode1;
            }

            public String getTemp1() {
                return temp1;
            }

            public void setTemp1(String temp1) {
                this.temp1 = temp1;
            }

            public String getWeatherCode2() {
                return weatherCode2;
            }

            public void setWeatherCode2(String weatherCode2) {
                this.weatherCode2 = weatherCode2;
            }

            public String getTemp2() {
                return temp2;
            }

            public void setTemp2(String temp2) {
                this.temp2 = temp2;
            }

            public String getHumidity1() {
                return humidity1;
            }

            public void setHumidity1(String humidity1) {
                this.humidity1 = humidity1;
            }

            public String getWind1() {
                return wind1;
            }

            public void setWind1(String wind1) {
                this.wind1 = wind1;
            }

            public String getHumidity2() {
                return humidity2;
            }

            public void setHumidity2(String humidity2) {
                this.humidity2 = humidity2;
            }

            public String getWind2() {
                return wind2;
            }

            public void setWind2(String wind2) {
                this.wind2 = wind2;
            }

            /**
             * Wraps every field in quotes, so a null field prints as 'null' and reads like the
             * text null, e.g. aqi='null'.
             */
            @Override
            public String toString() {
                return "ForcastsBean{" +
                        "date='" + date + '\'' +
                        ", aqi='" + aqi + '\'' +
                        ", level='" + level + '\'' +
                        ", primary='" + primary + '\'' +
                        ", weatherCode1='" + weatherCode1 + '\'' +
                        ", temp1='" + temp1 + '\'' +
                        ", weatherCode2='" + weatherCode2 + '\'' +
                        ", temp2='" + temp2 + '\'' +
                        ", humidity1='" + humidity1 + '\'' +
                        ", wind1='" + wind1 + '\'' +
                        ", humidity2='" + humidity2 + '\'' +
                        ", wind2='" + wind2 + '\'' +
                        '}';
            }
        }
    }
}
