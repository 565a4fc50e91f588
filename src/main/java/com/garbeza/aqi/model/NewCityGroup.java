/*
 * Pairs a group name with a list of Citysite entries. Both fields are public, so the accessors and
 * direct field access read and write the same state.
 */
package com.garbeza.aqi.model;

import java.util.List;

public class NewCityGroup {

    public String GroupName;
    public List<Citysite> Items;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public List<Citysite> getItems() {
        return Items;
    }

    public void setItems(List<Citysite> items) {
        Items = items;
    }
}
