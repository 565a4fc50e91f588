/*
 * Creates HomeViewModel for the view-model factory, asking the injected provider for a
 * HomeRepository on every create call.
 */
package com.garbeza.aqi.refactoring.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds HomeViewModel from the repository provider. The SavedStateHandle argument is ignored.
 */
public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  /**
   * Held as a Provider, so no repository is obtained until create runs.
   */
  private final Provider<HomeRepository> repository;

  @Inject
  HomeViewModel_AssistedFactory(Provider<HomeRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HomeViewModel create(SavedStateHandle arg0) {
    return new HomeViewModel(repository.get());
  }
}
