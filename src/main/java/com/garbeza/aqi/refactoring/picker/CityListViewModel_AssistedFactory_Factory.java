/*
 * Dagger factory for CityListViewModel_AssistedFactory. The static create wraps a
 * CityListRepository Provider, and each get call hands that Provider, not a resolved repository,
 * to newInstance. The repository is built only when a view model is made.
 */
package com.garbeza.aqi.refactoring.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityListViewModel_AssistedFactory_Factory implements Factory<CityListViewModel_AssistedFactory> {
  private final Provider<CityListRepository> repositoryProvider;

  public CityListViewModel_AssistedFactory_Factory(
      Provider<CityListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityListViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory that shares the same Provider.
    return newInstance(repositoryProvider);
  }

  public static CityListViewModel_AssistedFactory_Factory create(
      Provider<CityListRepository> repositoryProvider) {
    return new CityListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Used by get; the repository is resolved later, inside the assisted factory's create method.
  public static CityListViewModel_AssistedFactory newInstance(
      Provider<CityListRepository> repository) {
    return new CityListViewModel_AssistedFactory(repository);
  }
}
