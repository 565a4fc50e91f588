/*
 * Creates MainViewModel for the view-model factory, asking the injected provider for a
 * MainRepository on every create call.
 */
package com.garbeza.aqi.refactoring.main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds MainViewModel from the repository provider. The SavedStateHandle argument is ignored.
 */
public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  /**
   * Held as a Provider, so no repository is obtained until create runs.
   */
  private final Provider<MainRepository> mRepository;

  @Inject
  MainViewModel_AssistedFactory(Provider<MainRepository> mRepository) {
    this.mRepository = mRepository;
  }

  @Override
  public MainViewModel create(SavedStateHandle arg0) {
    return new MainViewModel(mRepository.get());
  }
}
