/*
 * Declares the one call that injects a SetActivity; Hilt_SetActivity casts its component to this
 * type.
 */
package com.garbeza.aqi.module.main;

public interface SetActivity_GeneratedInjector {
  void injectSetActivity(SetActivity setActivity);
}
