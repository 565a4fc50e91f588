/*
 * Pairs a key string with a timestamp string in two public fields.
 */
package com.garbeza.aqi.model;

public class Key {
	public String key;
	public String timeStamp;
}
