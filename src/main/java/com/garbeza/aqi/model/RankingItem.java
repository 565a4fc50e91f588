package com.garbeza.aqi.model;

import java.util.List;

/**
 * The ranked cities for one Parameter.
 */
public class RankingItem {

    public String Parameter;
    public List<RankingItemData> Data;

    public String getParameter() {
        return Parameter;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    public List<RankingItemData> getData() {
        return Data;
    }

    public void setData(List<RankingItemData> data) {
        Data = data;
    }
}
