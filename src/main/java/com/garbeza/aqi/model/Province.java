package com.garbeza.aqi.model;

public class Province {

    /**
     * Administrative code of the province, e.g. 320000.
     */
    private int code;
    /**
     * Name of the province.
     */
    private String value;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
