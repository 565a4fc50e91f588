package com.garbeza.aqi.refactoring.base.di;

import com.garbeza.aqi.refactoring.PollutionCalender.PollutionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for PollutionService: get() takes an OkHttpClient from its provider and passes it
 * to NetworkModule.provideCalederService. Because that module method is static, this factory
 * stores no module instance, only the client provider.
 */
public final class NetworkModule_ProvideCalederServiceFactory implements Factory<PollutionService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCalederServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PollutionService get() {
    return provideCalederService(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideCalederServiceFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCalederServiceFactory(okHttpClientProvider);
  }

  public static PollutionService provideCalederService(OkHttpClient okHttpClient) {
    // The service is checked for null before return, so a null from the module surfaces as an
    // exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCalederService(okHttpClient));
  }
}
