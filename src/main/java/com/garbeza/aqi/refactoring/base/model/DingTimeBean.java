package com.garbeza.aqi.refactoring.base.model;

/**
 * Reply of the latest-time call.
 */
public class DingTimeBean {

    /**
     * 200 on success.
     */
    private int code;
    /**
     * Time of the latest data, in epoch seconds.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
