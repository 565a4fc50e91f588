/*
 * Declares one method that injects dependencies into a PollutionActivity.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

public interface PollutionActivity_GeneratedInjector {
  void injectPollutionActivity(PollutionActivity pollutionActivity);
}
