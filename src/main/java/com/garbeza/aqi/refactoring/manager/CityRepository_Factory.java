/*
 * Dagger factory for CityRepository. It holds providers for CityDao, ApiService and
 * PollutionService and resolves all three on each get, passing them through newInstance to the
 * constructor in that order.
 */
package com.garbeza.aqi.refactoring.manager;

import com.garbeza.aqi.refactoring.PollutionCalender.PollutionService;
import com.garbeza.aqi.refactoring.base.dao.CityDao;
import com.garbeza.aqi.refactoring.base.model.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityRepository_Factory implements Factory<CityRepository> {
  private final Provider<CityDao> cityDaoProvider;

  private final Provider<ApiService> serviceProvider;

  /**
   * Supplies the PollutionService; it is the third constructor argument, and that position must
   * match CityRepository's constructor.
   */
  private final Provider<PollutionService> serviceProvider2;

  public CityRepository_Factory(Provider<CityDao> cityDaoProvider,
      Provider<ApiService> serviceProvider,Provider<PollutionService> serviceProvider2) {
    this.cityDaoProvider = cityDaoProvider;
    this.serviceProvider = serviceProvider;
    this.serviceProvider2=serviceProvider2;
  }

  @Override
  public CityRepository get() {
    // Every call asks each provider again, so whether the services are shared depends on how those
    // providers are scoped.
    return newInstance(cityDaoProvider.get(), serviceProvider.get(),serviceProvider2.get());
  }

  public static CityRepository_Factory create(Provider<CityDao> cityDaoProvider,
      Provider<ApiService> serviceProvider,Provider<PollutionService> serviceProvider2) {
    return new CityRepository_Factory(cityDaoProvider, serviceProvider,serviceProvider2);
  }

  /**
   * Builds the repository directly from already resolved dependencies, in the same order as
   * CityRepository's constructor.
   */
  public static CityRepository newInstance(CityDao cityDao, ApiService service,PollutionService Service) {
    return new CityRepository(cityDao, service,Service);
  }
}
