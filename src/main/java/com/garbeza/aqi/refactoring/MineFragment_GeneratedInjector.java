/*
 * Declares one method that injects dependencies into a MineFragment.
 */
package com.garbeza.aqi.refactoring;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
