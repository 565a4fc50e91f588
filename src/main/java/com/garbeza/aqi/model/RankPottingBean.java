/*
 * Holds one ranked city row: a rank, a city name and code, a country value, current figures and
 * their YoY counterparts as Strings, and two Double values, k and tb. All sixteen values are set
 * through one constructor. Each field also has a setter and getter that store and return it
 * unchanged. Because a constructor is declared, the class has no no-argument constructor.
 */
package com.garbeza.aqi.model;

public class RankPottingBean {


    /**
     * The parameter order differs from the field order: pm10yoy and no2yoy come after country, and
     * k comes before tb. Most neighbouring parameters are String, and k and tb are both Double, so
     * a swapped argument still compiles and lands in the wrong field.
     */
    public RankPottingBean(String goodRateYoY, String o38hYoY, String pM25YoY, int rank, String city, String goodRate, String o38h, String pM25, String pM10, String no2, String country,String pm10yoy,String no2yoy,Double k,Double tb,String cityCode) {
        this.goodRateYoY = goodRateYoY;
        this.o38hYoY = o38hYoY;
        // The mixed-case parameters pM25YoY, pM25 and pM10 feed the lowercase fields pm25YoY, pm25
        // and pm10.
        this.pm25YoY = pM25YoY;
        this.pm10YoY = pm10yoy;
        this.no2YoY = no2yoy;
        this.rank = rank;
        this.city = city;
        this.goodRate = goodRate;
        this.o38h = o38h;
        this.pm25 = pM25;
        this.pm10 = pM10;
        this.no2 = no2;
        this.k = k;
        this.tb = tb;
        this.country = country;
        this.cityCode = cityCode;

    }

    private String cityCode;
    private String no2YoY;
    private String pm10YoY;
    private String country;
    private String goodRateYoY;
    private String o38hYoY;
    private String pm25YoY;
    /**
     * This is the only primitive field. The other figures are Strings, so comparing or summing
     * them needs parsing first.
     */
    private int rank;
    private String city;
    private String goodRate;
    private String o38h;
    private String pm25;
    private String pm10;
    private String no2;
    /**
     * tb and k are boxed Doubles, so they may be null; unboxing getTb() or getK() into a double
     * would then throw NullPointerException.
     */
    private Double tb;
    private Double k;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getNo2YoY() {
        return no2YoY;
    }

    public void setNo2YoY(String no2YoY) {
        this.no2YoY = no2YoY;
    }

    public String getPm10YoY() {
        return pm10YoY;
    }

    public void setPm10YoY(String pm10yoy) {
        this.pm10YoY = pm10yoy;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGoodRateYoY() {
        return goodRateYoY;
    }

    public void setGoodRateYoY(String goodRateYoY) {
        this.goodRateYoY = goodRateYoY;
    }

    public String getO38hYoY() {
        return o38hYoY;
    }

    public void setO38hYoY(String o38hYoY) {
        this.o38hYoY = o38hYoY;
    }

    public String getPm25YoY() {
        return pm25YoY;
    }

    public void setPm25YoY(String pm25YoY) {
        this.pm25YoY = pm25YoY;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGoodRate() {
        return goodRate;
    }

    public void setGoodRate(String goodRate) {
        this.goodRate = goodRate;
    }

    public String getO38h() {
        return o38h;
    }

    public void setO38h(String o38h) {
        this.o38h = o38h;
    }

    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getPm10() {
        return pm10;
    }

    public void setPm10(String pm10) {
        this.pm10 = pm10;
    }

    public String getNo2() {
        return no2;
    }

    public void setNo2(String no2) {
        this.no2 = no2;
    }

    public Double getTb() {
        return tb;
    }

    public void setTb(Double tb) {
        this.tb = tb;
    }

    public Double getK() {
        return k;
    }

    public void setK(Double k) {
        this.k = k;
    }
}
