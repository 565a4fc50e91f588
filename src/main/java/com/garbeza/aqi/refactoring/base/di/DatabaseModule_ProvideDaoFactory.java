package com.garbeza.aqi.refactoring.base.di;

import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.dao.CityDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies CityDao: get() pulls a CityDatabase from its provider and passes
 * it, with the stored module, to the static provideDao, which calls DatabaseModule.provideDao.
 * Nothing is cached here, so each get() asks the provider and the module again.
 */
public final class DatabaseModule_ProvideDaoFactory implements Factory<CityDao> {
  private final DatabaseModule module;

  private final Provider<CityDatabase> cityDatabaseProvider;

  public DatabaseModule_ProvideDaoFactory(DatabaseModule module,
      Provider<CityDatabase> cityDatabaseProvider) {
    this.module = module;
    this.cityDatabaseProvider = cityDatabaseProvider;
  }

  @Override
  public CityDao get() {
    return provideDao(module, cityDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDaoFactory create(DatabaseModule module,
      Provider<CityDatabase> cityDatabaseProvider) {
    return new DatabaseModule_ProvideDaoFactory(module, cityDatabaseProvider);
  }

  public static CityDao provideDao(DatabaseModule instance, CityDatabase cityDatabase) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DAO from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(cityDatabase));
  }
}
