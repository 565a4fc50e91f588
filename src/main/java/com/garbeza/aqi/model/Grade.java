package com.garbeza.aqi.model;

/**
 * One AQI level of the grade table: its upper AQI bound, its name and its colour.
 */
public class Grade {

    /**
     * Level number, 1 for the best air.
     */
    private int id;
    private int grade;
    /**
     * Highest AQI that still belongs to this level.
     */
    private int AQIMax;
    /**
     * Name of the level.
     */
    private String AQIState;
    private int colorR;
    private int colorG;
    private int colorB;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getAQIMax() {
        return AQIMax;
    }

    public void setAQIMax(int AQIMax) {
        this.AQIMax = AQIMax;
    }

    public String getAQIState() {
        return AQIState;
    }

    public void setAQIState(String AQIState) {
        this.AQIState = AQIState;
    }

    public int getColorR() {
        return colorR;
    }

    public void setColorR(int colorR) {
        this.colorR = colorR;
    }

    public int getColorG() {
        return colorG;
    }

    public void setColorG(int colorG) {
        this.colorG = colorG;
    }

    public int getColorB() {
        return colorB;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }
}
