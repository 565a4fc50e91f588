package com.garbeza.aqi.refactoring.base.model;

/**
 * Reply of the data source call.
 */
public class SourceBean {

    /**
     * 200 on success.
     */
    private int code;
    /**
     * "1" selects the internal data source.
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
