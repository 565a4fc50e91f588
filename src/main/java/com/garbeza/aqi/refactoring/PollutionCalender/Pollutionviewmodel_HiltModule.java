/*
 * Binds the Pollutionviewmodel assisted factory into a Dagger map keyed by the view model's full
 * class name, so lookup by that string finds it.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface Pollutionviewmodel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.garbeza.aqi.refactoring.PollutionCalender.Pollutionviewmodel")
  ViewModelAssistedFactory<? extends ViewModel> bind(Pollutionviewmodel_AssistedFactory factory);
}
