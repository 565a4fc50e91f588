package com.garbeza.aqi.model;

import com.garbeza.aqi.view.pickerview.IPickerViewData;
import java.util.List;

/**
 * A picker entry read from JSON such as {"name":"2024年","city":["第一季度","第二季度"]}: the name
 * goes on the first wheel, the city list on the second.
 */
public class QuarterBean implements IPickerViewData {
    private String name;
    private List<String> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCity() {
        return city;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
