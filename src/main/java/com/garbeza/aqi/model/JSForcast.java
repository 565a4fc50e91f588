package com.garbeza.aqi.model;

/**
 * Reply of the provincial forecast call; the app reads no member of it.
 */
public class JSForcast {
}
