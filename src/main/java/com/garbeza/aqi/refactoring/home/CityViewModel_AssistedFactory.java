/*
 * Builds a CityViewModel for Hilt's ViewModel lookup. Each create call takes a CityRepository from
 * the injected Provider and passes it to the constructor. The SavedStateHandle is ignored.
 */
package com.garbeza.aqi.refactoring.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CityViewModel_AssistedFactory implements ViewModelAssistedFactory<CityViewModel> {
  private final Provider<CityRepository> repository;

  @Inject
  CityViewModel_AssistedFactory(Provider<CityRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CityViewModel create(SavedStateHandle arg0) {
    return new CityViewModel(repository.get());
  }
}
