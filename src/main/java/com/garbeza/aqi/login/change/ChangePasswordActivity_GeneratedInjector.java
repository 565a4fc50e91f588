/*
 * Declares the call the activity component uses to fill ChangePasswordActivity's injected members.
 */
package com.garbeza.aqi.login.change;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
