/*
 * Holds the monthly report reply: a success flag, a message and a list of tables, each a list of
 * text rows.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * Monthly report: one table per entry of data.
 */
public class MonthModel {

    /**
     * False when never set, as the field is a primitive boolean.
     */
    private boolean success;
    private String message;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Table rows; the first row holds the column titles.
         */
        private List<List<String>> data;

        /**
         * Cells are text; data rows start at index 1.
         */
        public List<List<String>> getData() {
            return data;
        }

        public void setData(List<List<String>> data) {
            this.data = data;
        }
    }
}
