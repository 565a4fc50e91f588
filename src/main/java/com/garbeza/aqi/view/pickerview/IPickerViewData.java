/*
 * Implemented by items that supply their own picker label as a String.
 */
package com.garbeza.aqi.view.pickerview;

public interface IPickerViewData {
    String getPickerViewText();
}
