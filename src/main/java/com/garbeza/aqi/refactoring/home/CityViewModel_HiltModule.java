/*
 * Binds the CityViewModel assisted factory into a Dagger map under the view model's full class
 * name, making it findable by that key.
 */
package com.garbeza.aqi.refactoring.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CityViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garbeza.aqi.refactoring.home.CityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CityViewModel_AssistedFactory factory);
}
