/*
 * Supplies CityListRepository instances: get asks the provider for a CityDao on each call and
 * builds a new repository, create wraps a provider, and newInstance builds straight from a given
 * DAO.
 */
package com.garbeza.aqi.refactoring.picker;

import com.garbeza.aqi.refactoring.base.dao.CityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityListRepository_Factory implements Factory<CityListRepository> {
  private final Provider<CityDao> cityDaoProvider;

  public CityListRepository_Factory(Provider<CityDao> cityDaoProvider) {
    this.cityDaoProvider = cityDaoProvider;
  }

  @Override
  public CityListRepository get() {
    return newInstance(cityDaoProvider.get());
  }

  public static CityListRepository_Factory create(Provider<CityDao> cityDaoProvider) {
    return new CityListRepository_Factory(cityDaoProvider);
  }

  public static CityListRepository newInstance(CityDao cityDao) {
    return new CityListRepository(cityDao);
  }
}
