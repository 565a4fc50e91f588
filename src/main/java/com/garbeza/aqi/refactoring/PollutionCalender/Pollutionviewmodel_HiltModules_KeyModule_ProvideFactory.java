/*
 * Factory for the key string contributed by Pollutionviewmodel_HiltModules.KeyModule: provide
 * calls that module method and throws if it returns null.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Pollutionviewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Pollutionviewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Pollutionviewmodel_HiltModules.KeyModule.provide());
  }

  // The holder delays creating the single shared factory until create is first called, and class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final Pollutionviewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Pollutionviewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
