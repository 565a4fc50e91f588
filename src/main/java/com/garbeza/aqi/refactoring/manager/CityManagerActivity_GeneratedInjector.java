/*
 * Declares the method Hilt components use to inject members into a CityManagerActivity.
 */
package com.garbeza.aqi.refactoring.manager;

public interface CityManagerActivity_GeneratedInjector {
  void injectCityManagerActivity(CityManagerActivity cityManagerActivity);
}
