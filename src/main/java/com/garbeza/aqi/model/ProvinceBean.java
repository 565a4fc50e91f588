package com.garbeza.aqi.model;

import com.garbeza.aqi.view.pickerview.IPickerViewData;

/**
 * One entry of a picker: the name is what the wheel shows.
 */
public class ProvinceBean implements IPickerViewData {
    private long id;
    private String name;
    private String description;
    private String others;

    public ProvinceBean(long id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
