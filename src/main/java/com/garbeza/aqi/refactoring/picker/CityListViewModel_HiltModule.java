/*
 * Adds CityListViewModel_AssistedFactory to Dagger's string-keyed map of ViewModelAssistedFactory
 * entries.
 */
package com.garbeza.aqi.refactoring.picker;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CityListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garbeza.aqi.refactoring.picker.CityListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CityListViewModel_AssistedFactory factory);
}
