/*
 * Holds a single public access_token String, with no accessors.
 */
package com.garbeza.aqi.model;

public class Tokon {
    public String access_token;
}
