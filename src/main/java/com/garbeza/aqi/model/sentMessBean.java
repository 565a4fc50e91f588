package com.garbeza.aqi.model;

/**
 * Reply to a posted question; the app reads no member of it.
 */
public class sentMessBean {
}
