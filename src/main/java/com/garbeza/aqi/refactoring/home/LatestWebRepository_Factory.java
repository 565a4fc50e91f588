/*
 * Builds LatestWebRepository instances for injection: get pulls a CityDao from the provider on
 * every call and hands it to newInstance, so each get creates a new repository. create wraps a
 * provider, and newInstance builds directly from a given DAO.
 */
package com.garbeza.aqi.refactoring.home;

import com.garbeza.aqi.refactoring.base.dao.CityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestWebRepository_Factory implements Factory<LatestWebRepository> {
  private final Provider<CityDao> cityDaoProvider;

  public LatestWebRepository_Factory(Provider<CityDao> cityDaoProvider) {
    this.cityDaoProvider = cityDaoProvider;
  }

  @Override
  public LatestWebRepository get() {
    return newInstance(cityDaoProvider.get());
  }

  public static LatestWebRepository_Factory create(Provider<CityDao> cityDaoProvider) {
    return new LatestWebRepository_Factory(cityDaoProvider);
  }

  public static LatestWebRepository newInstance(CityDao cityDao) {
    return new LatestWebRepository(cityDao);
  }
}
