/*
 * Registers LatestWebViewModel for lookup by Hilt: BindsModule puts the instance into a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds that same name to the key set.
 * Both string literals must stay equal to each other and to the class name.
 */
package com.garbeza.aqi.refactoring.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LatestWebViewModel_HiltModules {
  private LatestWebViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garbeza.aqi.refactoring.home.LatestWebViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LatestWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garbeza.aqi.refactoring.home.LatestWebViewModel";
    }
  }
}
