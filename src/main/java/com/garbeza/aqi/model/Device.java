package com.garbeza.aqi.model;

/**
 * Request body of the device registration; the app sets no member of it.
 */
public class Device {
}
