/*
 * Builds PollutionResPository instances for dependency injection. get asks the service provider
 * for a PollutionService on every call and passes it to the constructor, so each call yields a new
 * repository. newInstance does the same with a service already in hand.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PollutionResPository_Factory implements Factory<PollutionResPository> {
  private final Provider<PollutionService> serviceProvider;

  public PollutionResPository_Factory(Provider<PollutionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PollutionResPository get() {
    return newInstance(serviceProvider.get());
  }

  public static PollutionResPository_Factory create(Provider<PollutionService> serviceProvider) {
    return new PollutionResPository_Factory(serviceProvider);
  }

  public static PollutionResPository newInstance(PollutionService service) {
    return new PollutionResPository(service);
  }
}
