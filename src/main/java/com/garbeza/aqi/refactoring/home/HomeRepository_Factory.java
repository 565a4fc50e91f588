/*
 * Builds HomeRepository instances for injection: get pulls a CityDao from the provider on every
 * call and hands it to newInstance, so each get creates a new repository. create wraps a provider,
 * and newInstance builds directly from a given DAO.
 */
package com.garbeza.aqi.refactoring.home;

import com.garbeza.aqi.refactoring.base.dao.CityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<CityDao> cityDaoProvider;

  public HomeRepository_Factory(Provider<CityDao> cityDaoProvider) {
    this.cityDaoProvider = cityDaoProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(cityDaoProvider.get());
  }

  public static HomeRepository_Factory create(Provider<CityDao> cityDaoProvider) {
    return new HomeRepository_Factory(cityDaoProvider);
  }

  public static HomeRepository newInstance(CityDao cityDao) {
    return new HomeRepository(cityDao);
  }
}
