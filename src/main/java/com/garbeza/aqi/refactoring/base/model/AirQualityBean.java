/*
 * Pairs one pollutant's name and its reading, kept as text, with that pollutant's sub-index as an
 * int; only the three-argument constructor is declared, so Java supplies no no-arg one and every
 * instance starts from explicit values.
 */
package com.garbeza.aqi.refactoring.base.model;

public class AirQualityBean {

    /**
     * 污染物名字
     */
    private String polluteName;
    /**
     * 污染值
     */
    private String polluteValue;
    /**
     * 污染物 iaqi
     */
    private int polluteAqi;

    /**
     * Stores the arguments as given with no checks, so a null name or value is kept.
     */
    public AirQualityBean(String name, String value, int aqi) {
        this.polluteName = name;
        this.polluteValue = value;
        this.polluteAqi = aqi;
    }

    public String getPolluteName() {
        return polluteName;
    }

    public void setPolluteName(String polluteName) {
        this.polluteName = polluteName;
    }

    public String getPolluteValue() {
        return polluteValue;
    }

    public void setPolluteValue(String polluteValue) {
        this.polluteValue = polluteValue;
    }

    public int getPolluteAqi() {
        return polluteAqi;
    }

    public void setPolluteAqi(int polluteAqi) {
        this.polluteAqi = polluteAqi;
    }
}
