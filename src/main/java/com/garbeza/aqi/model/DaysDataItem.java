/*
 * Groups a series of daily readings under one parameter name. The public Data list holds the
 * DaysItem entries and is also exposed through accessors.
 */
package com.garbeza.aqi.model;

import java.io.Serializable;
import java.util.List;

public class DaysDataItem implements Serializable {
    public String Parameter;
    public List<DaysItem> Data;
    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    public List<DaysItem> getData() {
        return Data;
    }

    public void setData(List<DaysItem> data) {
        Data = data;
    }
}
