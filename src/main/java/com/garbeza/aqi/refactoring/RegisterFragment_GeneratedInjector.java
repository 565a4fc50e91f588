/*
 * Declares one method that injects dependencies into a RegisterFragment.
 */
package com.garbeza.aqi.refactoring;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
