/*
 * Declares a single method that takes a CityListActivity instance to inject into.
 */
package com.garbeza.aqi.refactoring.picker;

public interface CityListActivity_GeneratedInjector {
  void injectCityListActivity(CityListActivity cityListActivity);
}
