/*
 * Registers CityListViewModel for Hilt's view model lookup in the activity-retained component.
 * BindsModule puts the view model into a map of ViewModels under its class name, and KeyModule
 * adds the same name to a key set.
 */
package com.garbeza.aqi.refactoring.picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CityListViewModel_HiltModules {
  private CityListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garbeza.aqi.refactoring.picker.CityListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CityListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      // Must equal the map key in BindsModule so the view model can be found under this name.
      return "com.garbeza.aqi.refactoring.picker.CityListViewModel";
    }
  }
}
