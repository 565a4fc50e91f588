/*
 * Exposes KeyModule's ViewModel key as a Dagger Factory and shares one stateless instance that the
 * holder class creates on first use.
 */
package com.garbeza.aqi.refactoring.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CityManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails here if the provider returns null, rather than letting a null key enter the set.
    return Preconditions.checkNotNullFromProvides(CityManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CityManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
