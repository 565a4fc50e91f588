/*
 * Builds LatestWebViewModel instances for injection: get pulls a LatestWebRepository from the
 * provider on every call and passes it to newInstance, so each get creates a new ViewModel. create
 * wraps a provider, and newInstance builds directly from a given repository.
 */
package com.garbeza.aqi.refactoring.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestWebViewModel_Factory implements Factory<LatestWebViewModel> {
  private final Provider<LatestWebRepository> repositoryProvider;

  public LatestWebViewModel_Factory(Provider<LatestWebRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LatestWebViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LatestWebViewModel_Factory create(
      Provider<LatestWebRepository> repositoryProvider) {
    return new LatestWebViewModel_Factory(repositoryProvider);
  }

  public static LatestWebViewModel newInstance(LatestWebRepository repository) {
    return new LatestWebViewModel(repository);
  }
}
