package com.garbeza.aqi.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LoginModel for HiltViewModelFactory: its name in the key set and its binding in the view model map,
 * under the same fully qualified name.
 */
public final class LoginModel_HiltModules {
  private LoginModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garbeza.aqi.login.LoginModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garbeza.aqi.login.LoginModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginModel vm);
  }
}
