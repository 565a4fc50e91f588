/*
 * Injects CityListActivity into its activity component once and makes that component's view-model
 * factory the default one. The constructor adds a context-available listener that only calls
 * inject. inject reaches the component through generatedComponent, which creates the
 * ActivityComponentManager lazily under a lock on first use.
 */
package com.garbeza.aqi.refactoring.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garbeza.aqi.databinding.ActivityCityListBinding;
import com.garbeza.aqi.refactoring.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by CityListActivity. Injection happens through the
 * context-available listener, so it is done when CityListActivity's onCreate runs, and view models
 * asked of this activity come from the component's view-model factory.
 */
public abstract class Hilt_CityListActivity extends BaseActivity<ActivityCityListBinding> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager never sees a manager that is only
   * partly built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CityListActivity() {
    super();
    // Added in the constructor so the listener is in place before onCreate reports the context as
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock keeps two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later call, including a subclass's own call, does nothing.
      injected = true;
      ((CityListActivity_GeneratedInjector) this.generatedComponent()).injectCityListActivity(UnsafeCasts.<CityListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
