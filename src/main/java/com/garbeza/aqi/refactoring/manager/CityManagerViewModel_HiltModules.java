/*
 * Registers CityManagerViewModel for Hilt ViewModel injection. KeyModule adds the class's full
 * name to the key set, and BindsModule binds the instance into the map under that same name.
 */
package com.garbeza.aqi.refactoring.manager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CityManagerViewModel_HiltModules {
  private CityManagerViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string, the StringKey below and the class's real package and name must all agree, or
      // the ViewModel cannot be found by key.
      return "com.garbeza.aqi.refactoring.manager.CityManagerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garbeza.aqi.refactoring.manager.CityManagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CityManagerViewModel vm);
  }
}
