/*
 * Pairs a group name with a list of RealTime entries. Both fields are public, so the accessors and
 * direct field access share the same state.
 */
package com.garbeza.aqi.model;

import java.util.List;

public class RealtimeGroup {

    public String GroupName;
    public List<RealTime> Items;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public List<RealTime> getItems() {
        return Items;
    }

    public void setItems(List<RealTime> items) {
        Items = items;
    }
}
