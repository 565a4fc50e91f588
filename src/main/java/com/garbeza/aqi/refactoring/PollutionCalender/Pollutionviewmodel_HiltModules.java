/*
 * Registers Pollutionviewmodel with Hilt: BindsModule puts it into the view-model map, and
 * KeyModule adds the same key to the key set; private constructors keep the module classes from
 * being instantiated.
 */
package com.garbeza.aqi.refactoring.PollutionCalender;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Pollutionviewmodel_HiltModules {

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * This map key and the string KeyModule returns must both equal the class's fully
         * qualified name; moving or renaming the class means changing both.
         */
        @Binds
        @IntoMap
        @StringKey("com.garbeza.aqi.refactoring.PollutionCalender.Pollutionviewmodel")
        @HiltViewModelMap
        public abstract ViewModel binds(Pollutionviewmodel vm);
    }

    @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.garbeza.aqi.refactoring.PollutionCalender.Pollutionviewmodel";
    }
  }

  private Pollutionviewmodel_HiltModules() {}
}
