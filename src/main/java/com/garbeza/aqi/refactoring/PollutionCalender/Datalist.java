/*
 * Plain holder for one city's air-quality record: name, code and rank, a time and a month, a level
 * with its primary pollutant, per-pollutant *iaqi fields, the aqi, per-pollutant values and a
 * sumindex. Each getter returns its field and each setter stores its argument directly, with no
 * checks or conversion. The object therefore carries exactly what a caller or parser puts in it.
 * It holds no behavior of its own.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

public class Datalist {
    /**
     * rank is text, not a number, so comparing two ranks as Strings orders "10" before "9".
     */
    private String cityname;
    private String citycode;
    private String rank;
    /**
     * time is an int while month is a String, so the two are not interchangeable without parsing.
     */
    private int time;
    private String month;
    private String aqilvl;
    private String pripoll;
    private String pripollval;
    /**
     * o3iaqi is the only *iaqi field held as a String; the other *iaqi fields are ints that read 0
     * when never set, which cannot be told apart from a real 0.
     */
    private String o3iaqi;
    private int o38hiaqi;
    private int coiaqi;
    private int pm10iaqi;
    private int pm25iaqi;
    private int no2iaqi;
    private int so2iaqi;
    private int aqi;
    /**
     * o3 and sumindex are Strings and co is a double, the only field that can hold a fraction; the
     * other pollutant values are ints.
     */
    private String o3;
    private int o38h;
    private double co;
    private int pm10;
    private int pm25;
    private int no2;
    private int so2;
    private String sumindex;

    /**
     * Setters for String fields accept null, and their getters then return null rather than an
     * empty string.
     */
    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getRank() {
        return rank;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setAqilvl(String aqilvl) {
        this.aqilvl = aqilvl;
    }

    public String getAqilvl() {
        return aqilvl;
    }

    public void setPripoll(String pripoll) {
        this.pripoll = pripoll;
    }

    public String getPripoll() {
        return pripoll;
    }

    public void setPripollval(String pripollval) {
        this.pripollval = pripollval;
    }

    public String getPripollval() {
        return pripollval;
    }

    public void setO3iaqi(String o3iaqi) {
        this.o3iaqi = o3iaqi;
    }

    public String getO3iaqi() {
        return o3iaqi;
    }

    public void setO38hiaqi(int o38hiaqi) {
        this.o38hiaqi = o38hiaqi;
    }

    public int getO38hiaqi() {
        return o38hiaqi;
    }

    public void setCoiaqi(int coiaqi) {
        this.coiaqi = coiaqi;
    }

    public int getCoiaqi() {
        return coiaqi;
    }

    public void setPm10iaqi(int pm10iaqi) {
        this.pm10iaqi = pm10iaqi;
    }

    public int getPm10iaqi() {
        return pm10iaqi;
    }

    public void setPm25iaqi(int pm25iaqi) {
        this.pm25iaqi = pm25iaqi;
    }

    public int getPm25iaqi() {
        return pm25iaqi;
    }

    public void setNo2iaqi(int no2iaqi) {
        this.no2iaqi = no2iaqi;
    }

    public int getNo2iaqi() {
        return no2iaqi;
    }

    public void setSo2iaqi(int so2iaqi) {
        this.so2iaqi = so2iaqi;
    }

    public int getSo2iaqi() {
        return so2iaqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public int getAqi() {
        return aqi;
    }

    public void setO3(String o3) {
        this.o3 = o3;
    }

    public String getO3() {
        return o3;
    }

    public void setO38h(int o38h) {
        this.o38h = o38h;
    }

    public int getO38h() {
        return o38h;
    }

    public void setCo(double co) {
        this.co = co;
    }

    public double getCo() {
        return co;
    }

    public void setPm10(int pm10) {
        this.pm10 = pm10;
    }

    public int getPm10() {
        return pm10;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getPm25() {
        return pm25;
    }

    public void setNo2(int no2) {
        this.no2 = no2;
    }

    public int getNo2() {
        return no2;
    }

    public void setSo2(int so2) {
        this.so2 = so2;
    }

    public int getSo2() {
        return so2;
    }

    public void setSumindex(String sumindex) {
        this.sumindex = sumindex;
    }

    public String getSumindex() {
        return sumindex;
    }
}
