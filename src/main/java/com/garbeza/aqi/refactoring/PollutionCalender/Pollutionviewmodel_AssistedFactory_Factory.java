/*
 * Dagger Factory that supplies Pollutionviewmodel_AssistedFactory instances. The static create
 * wraps a repository Provider in this factory. Each get call passes that same Provider to
 * newInstance, which builds a new assisted factory. The repository itself is only resolved later,
 * inside the assisted factory's create.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pollutionviewmodel_AssistedFactory_Factory implements Factory<Pollutionviewmodel_AssistedFactory> {
  private final Provider<PollutionResPository> mRepositoryProvider;

  public Pollutionviewmodel_AssistedFactory_Factory(
      Provider<PollutionResPository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public Pollutionviewmodel_AssistedFactory get() {
    return newInstance(mRepositoryProvider);
  }

  public static Pollutionviewmodel_AssistedFactory_Factory create(
      Provider<PollutionResPository> mRepositoryProvider) {
    return new Pollutionviewmodel_AssistedFactory_Factory(mRepositoryProvider);
  }

  public static Pollutionviewmodel_AssistedFactory newInstance(
      Provider<PollutionResPository> mRepository) {
    return new Pollutionviewmodel_AssistedFactory(mRepository);
  }
}
