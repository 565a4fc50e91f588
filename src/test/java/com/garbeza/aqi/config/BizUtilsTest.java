/*
 * Checks that BizUtils maps an AQI of 620, given as an int or a string, to level 6 with colour
 * rgb(126, 0, 35) and its text, and that an AQI of 35 maps to level 1.
 */
package com.garbeza.aqi.config;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BizUtilsTest {

    @Test
    public void anAqiAboveTheScaleTakesTheWorstLevel() {
        assertEquals(6, BizUtils.getGradleLevel(620));
        assertEquals(6, BizUtils.getGradleLevel("620"));
        assertEquals(Color.rgb(126, 0, 35), BizUtils.getGradleColor(620));
        assertEquals("严重污染", BizUtils.getGradleText(620));
        assertEquals(1, BizUtils.getGradleLevel(35));
    }
}
