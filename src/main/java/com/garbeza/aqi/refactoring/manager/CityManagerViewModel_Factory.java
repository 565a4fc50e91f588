/*
 * Dagger factory for CityManagerViewModel. get asks the CityRepository provider for the dependency
 * and hands it to the constructor through newInstance.
 */
package com.garbeza.aqi.refactoring.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityManagerViewModel_Factory implements Factory<CityManagerViewModel> {
  private final Provider<CityRepository> repositoryProvider;

  public CityManagerViewModel_Factory(Provider<CityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityManagerViewModel get() {
    // Resolves the provider on every call, so each get builds a new ViewModel.
    return newInstance(repositoryProvider.get());
  }

  public static CityManagerViewModel_Factory create(Provider<CityRepository> repositoryProvider) {
    return new CityManagerViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel straight from an already resolved repository.
   */
  public static CityManagerViewModel newInstance(CityRepository repository) {
    return new CityManagerViewModel(repository);
  }
}
