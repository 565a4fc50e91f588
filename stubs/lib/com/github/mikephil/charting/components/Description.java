// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the description text in a chart's corner (only switched on or off by the app).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "Description Label";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
