/*
 * Supplies CityListViewModel instances: get takes a CityListRepository from the provider on each
 * call and builds a new view model, create wraps a provider, and newInstance builds from a given
 * repository.
 */
package com.garbeza.aqi.refactoring.picker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityListViewModel_Factory implements Factory<CityListViewModel> {
  private final Provider<CityListRepository> repositoryProvider;

  public CityListViewModel_Factory(Provider<CityListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CityListViewModel_Factory create(
      Provider<CityListRepository> repositoryProvider) {
    return new CityListViewModel_Factory(repositoryProvider);
  }

  public static CityListViewModel newInstance(CityListRepository repository) {
    return new CityListViewModel(repository);
  }
}
