/*
 * Supplies Pollutionviewmodel for dependency injection. get pulls a PollutionResPository from its
 * provider on each call and constructs a new view model with it. create wraps a provider, and
 * newInstance builds directly from a repository.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Pollutionviewmodel_Factory implements Factory<Pollutionviewmodel> {
  private final Provider<PollutionResPository> mRepositoryProvider;

  public Pollutionviewmodel_Factory(Provider<PollutionResPository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public Pollutionviewmodel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static Pollutionviewmodel_Factory create(
      Provider<PollutionResPository> mRepositoryProvider) {
    return new Pollutionviewmodel_Factory(mRepositoryProvider);
  }

  public static Pollutionviewmodel newInstance(PollutionResPository mRepository) {
    return new Pollutionviewmodel(mRepository);
  }
}
