/*
 * Cast target that Hilt_LoginBindActivity's inject uses to fill LoginBindActivity's fields.
 */
package com.garbeza.aqi.login;

public interface LoginBindActivity_GeneratedInjector {
  void injectLoginBindActivity(LoginBindActivity loginBindActivity);
}
