package com.garbeza.aqi.model;

import java.util.List;

/**
 * Ranking of one period (Duration), with one item per parameter in Items.
 */
public class Ranking {

    public String Duration;
    public List<RankingItem> Items;

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public List<RankingItem> getItems() {
        return Items;
    }

    public void setItems(List<RankingItem> items) {
        Items = items;
    }
}
