package com.garbeza.aqi.refactoring.base.di;

import android.app.Application;

import com.garbeza.aqi.refactoring.base.dao.CityDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies CityDatabase: get() fetches the Application from its provider and
 * hands it, with the stored module, to the static provideDatabase, which calls
 * DatabaseModule.provideDatabase. No result is kept here, so every get() goes through the module
 * again.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<CityDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CityDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  public static CityDatabase provideDatabase(DatabaseModule instance, Application application) {
    // A null from the module is turned into an exception at this point rather than passed on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
