/*
 * Pairs a group name with its City entries; the getters and setters read and write the same public
 * fields.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * A named group of monitoring sites.
 */
public class SiteGroup {

    public String GroupName;
    public List<City> Items;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public List<City> getItems() {
        return Items;
    }

    public void setItems(List<City> items) {
        Items = items;
    }
}
