/*
 * Declares one method that injects into a given SettingFragment instance.
 */
package com.garbeza.aqi.module.main;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
