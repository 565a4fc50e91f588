// Stands in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): the settings the builder
// collects for the options picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Only the options picker's settings are kept here; the library's PickerOptions also holds the
 * time picker's, such as its select listener and date range.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int textSizeContent = 18;
    public int dividerColor = 0xFFd5d5d5;
    public int option1;
    public int option2;
    public int option3;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = 0xFFf5f5f5;
    public int textColorTitle = Color.BLACK;
    public int textColorCancel = 0xFF057dff;
    public int textColorConfirm = 0xFF057dff;
    public int textColorCenter = 0xFF2a2a2a;
    public boolean isRestoreItem;
    public boolean isCenterLabel = true;
    public String label1;
    public String label2;
    public String label3;
    public int outSideColor = 0x60000000;
}
