/*
 * Holds one city's entry in a ranking list, for one parameter, as public fields that the getters
 * and setters read and write directly. Only Index is numeric; the rest stay as text.
 */
package com.garbeza.aqi.model;

/**
 * One ranked city. Rank is text, as it is shown directly; Index is the value times 100.
 */
public class RankingItemData {

    public String CityCode;
    public String City;
    public String Province;
    public String Rank;
    public int Index;
    public String PrimaryPol;

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    /**
     * Returns the scaled integer unchanged, so a value of 123 stands for 1.23 and must be divided
     * by 100 before display.
     */
    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public String getPrimaryPol() {
        return PrimaryPol;
    }

    public void setPrimaryPol(String primaryPol) {
        PrimaryPol = primaryPol;
    }
}
