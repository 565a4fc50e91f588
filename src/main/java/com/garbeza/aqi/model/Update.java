package com.garbeza.aqi.model;

/**
 * Reply of the old version check; the app reads no member of it.
 */
public class Update {
}
