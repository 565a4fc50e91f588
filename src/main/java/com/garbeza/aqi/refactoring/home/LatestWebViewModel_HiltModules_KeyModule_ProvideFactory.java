/*
 * Supplies the LatestWebViewModel key string as a Factory. get and the static provide both
 * delegate to KeyModule.provide, with a check that fails on a null result. create always returns
 * the one shared instance, which InstanceHolder creates on first use.
 */
package com.garbeza.aqi.refactoring.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LatestWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LatestWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LatestWebViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LatestWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
