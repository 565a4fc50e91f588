// Stands in for MPAndroidChart 3.0.x (com.github.mikephil.charting, not served): the chart legend (only switched on or off by the app; it is not drawn here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
