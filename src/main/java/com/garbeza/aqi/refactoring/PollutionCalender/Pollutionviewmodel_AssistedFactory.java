/*
 * Builds a Pollutionviewmodel for Hilt's ViewModel lookup. Each create call takes a
 * PollutionResPository from the injected Provider and passes it to the view model's constructor.
 * The SavedStateHandle argument is not used.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class Pollutionviewmodel_AssistedFactory implements ViewModelAssistedFactory<Pollutionviewmodel> {
  private final Provider<PollutionResPository> mRepository;

  @Inject
  Pollutionviewmodel_AssistedFactory(Provider<PollutionResPository> mRepository) {
    this.mRepository = mRepository;
  }

  @Override
  public Pollutionviewmodel create(SavedStateHandle arg0) {
    // The repository is fetched when create runs, not when the factory is built, so the Provider
    // decides whether instances are shared.
    return new Pollutionviewmodel(mRepository.get());
  }
}
