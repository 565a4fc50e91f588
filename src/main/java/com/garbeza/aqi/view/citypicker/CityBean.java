package com.garbeza.aqi.view.citypicker;

/**
 * A city of the old city picker: its name, its full pinyin and the upper-case letter it is listed
 * under.
 */
public class CityBean {
    private final String cityName;
    private final String cityPinyin;
    private final String headTag;

    public CityBean(String cityName, String cityPinyin, String headTag) {
        this.cityName = cityName;
        this.cityPinyin = cityPinyin;
        this.headTag = headTag;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public String getHeadTag() {
        return headTag;
    }
}
