/*
 * Declares one method that injects dependencies into an EditLoginActivity.
 */
package com.garbeza.aqi.refactoring;

public interface EditLoginActivity_GeneratedInjector {
  void injectEditLoginActivity(EditLoginActivity editLoginActivity);
}
