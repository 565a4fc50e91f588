/*
 * Declares the Dagger component tree that Hilt builds for this application, with one singleton
 * root and a subcomponent per Android scope. SingletonC is the root, and the builder modules
 * installed on each component make its children. This gives the chain SingletonC to
 * ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with ServiceC under
 * SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. Each component extends
 * the _GeneratedInjector interfaces of the classes it injects, and a child can use every binding
 * of its ancestors.
 */
package com.garbeza.aqi;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.garbeza.aqi.login.LoginActivity_GeneratedInjector;
import com.garbeza.aqi.login.LoginBindActivity_GeneratedInjector;
import com.garbeza.aqi.login.LoginModel_HiltModules;
import com.garbeza.aqi.login.change.ChangePasswordActivity_GeneratedInjector;
import com.garbeza.aqi.login.change.ChangePasswordViewModel_HiltModules;
import com.garbeza.aqi.module.main.SetActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.EditLoginActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.MainRefactoringActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.MineFragment_GeneratedInjector;
import com.garbeza.aqi.refactoring.PollutionCalender.PollutionActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.PollutionCalender.Pollutionviewmodel_HiltModules;
import com.garbeza.aqi.refactoring.RankActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.RegisterFragment_GeneratedInjector;
import com.garbeza.aqi.refactoring.base.di.DatabaseModule;
import com.garbeza.aqi.refactoring.base.di.NetworkModule;
import com.garbeza.aqi.refactoring.home.CityRefactoringFragment_GeneratedInjector;
import com.garbeza.aqi.refactoring.home.CityViewModel_HiltModules;
import com.garbeza.aqi.refactoring.home.HomeRefactoringActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.home.HomeRefactoringFragment_GeneratedInjector;
import com.garbeza.aqi.refactoring.home.HomeViewModel_HiltModules;
import com.garbeza.aqi.refactoring.home.LatestWebViewModel_HiltModules;
import com.garbeza.aqi.refactoring.main.MainViewModel_HiltModules;
import com.garbeza.aqi.refactoring.manager.CityManagerActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.manager.CityManagerViewModel_HiltModules;
import com.garbeza.aqi.refactoring.picker.CityListActivity_GeneratedInjector;
import com.garbeza.aqi.refactoring.picker.CityListViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApp_HiltComponents {
  /**
   * Private constructor, because the class only groups nested component and module declarations
   * and is never instantiated.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Fragment-level component that injects the three fragments whose injector interfaces it
   * implements; its builder module makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements MineFragment_GeneratedInjector, CityRefactoringFragment_GeneratedInjector, HomeRefactoringFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger generates an implementation for each nested Builder, and a @Binds module below
    // exposes it as the matching Hilt builder interface.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level component under ActivityC that declares no modules or injectors, so it only offers
   * what it inherits from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views tied to a fragment; like ViewC, it adds no bindings of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds one view model to the map that HiltViewModelFactory reads. A view model
   * needs both this module and its KeyModule in ActivityRetainedC, and the two lists name the same
   * nine.
   */
  @Subcomponent(
      modules = {
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CityListViewModel_HiltModules.BindsModule.class,
          CityManagerViewModel_HiltModules.BindsModule.class,
          CityViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LatestWebViewModel_HiltModules.BindsModule.class,
          LoginModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          Pollutionviewmodel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Built through ViewModelCBuilderModule, which ActivityRetainedC installs, so each ViewModelC
    // is a child of an ActivityRetainedC and sees its KeyModule bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component that implements twelve _GeneratedInjector interfaces. It installs the
   * builder modules that make FragmentC and ViewC its children, along with the view model factory
   * modules that activities use.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector, LoginBindActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, HomeRefactoringActivity_GeneratedInjector, SetActivity_GeneratedInjector, EditLoginActivity_GeneratedInjector, MainRefactoringActivity_GeneratedInjector, PollutionActivity_GeneratedInjector, RankActivity_GeneratedInjector, RegisterFragment_GeneratedInjector, CityManagerActivity_GeneratedInjector, CityListActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CityListViewModel_HiltModules.KeyModule.class,
          CityManagerViewModel_HiltModules.KeyModule.class,
          CityViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LatestWebViewModel_HiltModules.KeyModule.class,
          LoginModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          Pollutionviewmodel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component directly under SingletonC, reached through ServiceCBuilderModule; it
   * adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Dropping one of these builder modules from its component's list leaves that Hilt builder
     * type unbound, which Dagger reports at compile time as a missing binding because the entry
     * points request it.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Same pattern: installed on ActivityC, so ViewC is a child of it.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on FragmentC, which makes ViewWithFragmentC a fragment's child rather than an
   * activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ViewModelC its child.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on the root SingletonC, making ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC next to ActivityRetainedCBuilderModule, so services and retained
   * activity state are sibling branches of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
