/*
 * Picker entry for a site: the picker shows staname, while stacode stays on the object for the
 * caller to read.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import com.garbeza.aqi.view.pickerview.IPickerViewData;

public class SiteData implements IPickerViewData {
    public String staname;
    public String stacode;

    @Override
    public String getPickerViewText() {
        return staname;
    }
}
