package com.garbeza.aqi.model;

/**
 * Real-time reading of one site; the app reads no member of it.
 */
public class RealTime {
}
