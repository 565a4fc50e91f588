/*
 * Cast target that Hilt_LoginActivity's inject uses to fill LoginActivity's fields.
 */
package com.garbeza.aqi.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
