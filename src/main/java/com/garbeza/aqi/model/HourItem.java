package com.garbeza.aqi.model;

import java.io.Serializable;
import java.util.List;

/**
 * One series for Parameter, with its hourly points in Data. The fields are public, so they can be
 * set without the setters.
 */
public class HourItem implements Serializable {
    public String Parameter;
    public List<HourDataItem> Data;

    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    public List<HourDataItem> getData() {
        return Data;
    }

    public void setData(List<HourDataItem> data) {
        Data = data;
    }
}
