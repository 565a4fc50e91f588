// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the description text in a chart's corner (only switched off by the app, so none is drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
