package com.garbeza.aqi.refactoring.base.model;

/**
 * Envelope of the ApiService replies: status and the payload in content.
 */
public class BaseBean<T> {

    /**
     * "200" on success.
     */
    private String status;
    private T content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
