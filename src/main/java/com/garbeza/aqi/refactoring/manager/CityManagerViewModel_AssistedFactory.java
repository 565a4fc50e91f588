/*
 * Makes CityManagerViewModel instances on request, taking a CityRepository from the injected
 * Provider each time create runs.
 */
package com.garbeza.aqi.refactoring.manager;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CityManagerViewModel_AssistedFactory implements ViewModelAssistedFactory<CityManagerViewModel> {
  private final Provider<CityRepository> repository;

  @Inject
  CityManagerViewModel_AssistedFactory(Provider<CityRepository> repository) {
    this.repository = repository;
  }

  @Override
  public CityManagerViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is ignored, and repository.get() runs once per view model, so whether
    // view models share a repository depends on that binding's scope.
    return new CityManagerViewModel(repository.get());
  }
}
