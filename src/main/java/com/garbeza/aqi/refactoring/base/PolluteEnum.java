/*
 * Pollutant kinds, each holding a label string; INDEX's label is Chinese for composite index.
 */
package com.garbeza.aqi.refactoring.base;

public enum PolluteEnum {

    AQI("AQI"),
    PM25("PM25"),
    PM10("PM10"),
    O3("O3"),
    O38H("O38H"),
    NO2("NO2"),
    SO2("SO2"),
    CO("CO"),
    INDEX("综合指数");

    private String polluteType;

    PolluteEnum(String polluteType) {
        this.polluteType = polluteType;
    }


    public String getPolluteType() {
        return polluteType;
    }

    /**
     * Enum constants are single shared instances, so this changes the label for every user.
     */
    public void setPolluteType(String polluteType) {
        this.polluteType = polluteType;
    }

}
