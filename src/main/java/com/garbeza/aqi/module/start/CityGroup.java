/*
 * Serializable city-group type that declares no fields or methods.
 */
package com.garbeza.aqi.module.start;

import java.io.Serializable;

public  class CityGroup implements Serializable {
}
