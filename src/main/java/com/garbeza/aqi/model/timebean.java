/*
 * Holds a response whose data is a String and whose success is a boxed Boolean that may be null.
 */
package com.garbeza.aqi.model;

public class timebean {

    public String message;
    public int code;
    public String data;
    public Boolean success;
}
