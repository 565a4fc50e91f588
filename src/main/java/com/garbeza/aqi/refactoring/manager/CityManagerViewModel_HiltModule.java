/*
 * Adds CityManagerViewModel_AssistedFactory to Dagger's string-keyed map of
 * ViewModelAssistedFactory entries.
 */
package com.garbeza.aqi.refactoring.manager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CityManagerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garbeza.aqi.refactoring.manager.CityManagerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CityManagerViewModel_AssistedFactory factory);
}
