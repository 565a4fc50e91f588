package com.garbeza.aqi.model;

import java.util.List;

/**
 * The ranked cities for one parameter.
 */
public class RankingItem {

    public List<RankingItemData> Data;

    public List<RankingItemData> getData() {
        return Data;
    }

    public void setData(List<RankingItemData> data) {
        Data = data;
    }
}
