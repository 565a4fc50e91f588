package com.garbeza.aqi.refactoring.base.model;

/**
 * Envelope of the replies that carry their payload in data and a numeric code.
 */
public class BaseDingBean<T> {

    /**
     * 200 on success.
     */
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
