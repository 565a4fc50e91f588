/*
 * Dagger Factory that supplies CityViewModel_AssistedFactory instances. The static create stores a
 * CityRepository Provider in a new factory, and each get passes that Provider to newInstance,
 * which builds a fresh assisted factory. The repository is resolved only when the assisted factory
 * creates a view model.
 */
package com.garbeza.aqi.refactoring.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityViewModel_AssistedFactory_Factory implements Factory<CityViewModel_AssistedFactory> {
  private final Provider<CityRepository> repositoryProvider;

  public CityViewModel_AssistedFactory_Factory(Provider<CityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static CityViewModel_AssistedFactory_Factory create(
      Provider<CityRepository> repositoryProvider) {
    return new CityViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CityViewModel_AssistedFactory newInstance(Provider<CityRepository> repository) {
    return new CityViewModel_AssistedFactory(repository);
  }
}
