/*
 * Supplies the String key returned by CityListViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory; get() and the static provide() both call it anew and reject null, while create()
 * returns one shared instance.
 */
package com.garbeza.aqi.refactoring.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CityListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
