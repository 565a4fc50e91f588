package com.garbeza.aqi.model;

/**
 * Reply of the current weather call; the app reads no member of it.
 */
public class temforeBean {
}
