/*
 * Holds one day's reading: the day label as text, its AQI, a numeric level and a float value. The
 * fields are public, there are matching accessors, and the class implements Serializable.
 */
package com.garbeza.aqi.model;

import java.io.Serializable;

public class DaysItem implements Serializable {
    public String Day;
    public int Aqi;
    public int Level;
    public float Value;

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public int getAqi() {
        return Aqi;
    }

    public void setAqi(int aqi) {
        Aqi = aqi;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public float getValue() {
        return Value;
    }

    public void setValue(float value) {
        Value = value;
    }
}
