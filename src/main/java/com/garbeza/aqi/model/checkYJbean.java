/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.garbeza.aqi.model;

public class checkYJbean {
}
