package com.garbeza.aqi.model;

/**
 * Reply of the district forecast call; the app reads no member of it.
 */
public class disfore {
}
