/*
 * Dagger factory for CityManagerViewModel_AssistedFactory. The static create wraps a
 * CityRepository Provider, and each get call hands that Provider, not a resolved repository, to
 * newInstance. Building the repository is thus deferred until a view model is made.
 */
package com.garbeza.aqi.refactoring.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityManagerViewModel_AssistedFactory_Factory implements Factory<CityManagerViewModel_AssistedFactory> {
  private final Provider<CityRepository> repositoryProvider;

  public CityManagerViewModel_AssistedFactory_Factory(
      Provider<CityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityManagerViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory that shares the same Provider.
    return newInstance(repositoryProvider);
  }

  public static CityManagerViewModel_AssistedFactory_Factory create(
      Provider<CityRepository> repositoryProvider) {
    return new CityManagerViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Used by get; the repository is resolved later, inside the assisted factory's create method.
  public static CityManagerViewModel_AssistedFactory newInstance(
      Provider<CityRepository> repository) {
    return new CityManagerViewModel_AssistedFactory(repository);
  }
}
