/*
 * Makes CityListViewModel instances on request, taking a CityListRepository from the injected
 * Provider each time create runs.
 */
package com.garbeza.aqi.refactoring.picker;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CityListViewModel_AssistedFactory implements ViewModelAssistedFactory<CityListViewModel> {
  private final Provider<CityListRepository> repository;

  @Inject
  CityListViewModel_AssistedFactory(Provider<CityListRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CityListViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is ignored, and repository.get() runs once per view model, so whether
    // view models share a repository depends on that binding's scope.
    return new CityListViewModel(repository.get());
  }
}
