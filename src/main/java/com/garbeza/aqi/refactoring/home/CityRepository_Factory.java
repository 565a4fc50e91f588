/*
 * Dagger factory that builds a CityRepository from two providers, pulling an ApiService and a
 * PollutionService from them on each get call. create only wraps the providers; newInstance calls
 * the constructor directly, and get uses it.
 */
package com.garbeza.aqi.refactoring.home;

import com.garbeza.aqi.refactoring.PollutionCalender.PollutionService;
import com.garbeza.aqi.refactoring.base.model.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityRepository_Factory implements Factory<CityRepository> {
  private final Provider<ApiService> serviceProvider;

  /**
   * Supplies the second constructor argument, the PollutionService.
   */
  private final Provider<PollutionService> serviceProvider2;

  public CityRepository_Factory(Provider<ApiService> serviceProvider,
      Provider<PollutionService> serviceProvider2) {
    this.serviceProvider = serviceProvider;
    this.serviceProvider2 = serviceProvider2;
  }

  @Override
  public CityRepository get() {
    // Arguments follow the constructor order: ApiService first, PollutionService second.
    return newInstance(serviceProvider.get(), serviceProvider2.get());
  }

  public static CityRepository_Factory create(Provider<ApiService> serviceProvider,
      Provider<PollutionService> serviceProvider2) {
    return new CityRepository_Factory(serviceProvider, serviceProvider2);
  }

  public static CityRepository newInstance(ApiService service, PollutionService Service) {
    return new CityRepository(service, Service);
  }
}
