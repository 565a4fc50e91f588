/*
 * Injects RankActivity, a LoginBaseActivity built from a binding inflater, through Hilt's activity
 * component. The constructor registers a context-available listener, and the listener's call to
 * inject fetches the component from an ActivityComponentManager that is created on first use and
 * then reused. The same manager backs generatedComponent and the default view-model factory.
 */
package com.garbeza.aqi.refactoring;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.garbeza.aqi.databinding.ActivityRankBinding;
import com.garbeza.aqi.login.base.LoginBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function1;

/**
 * A generated base class to be extended by RankActivity. Injection happens through the
 * context-available listener, so it is done when RankActivity's onCreate runs, and view models asked
 * of this activity come from the component's view-model factory.
 */
public abstract class Hilt_RankActivity extends LoginBaseActivity<ActivityRankBinding> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call and never reset, so repeated context-available callbacks inject
   * only once.
   */
  private boolean injected = false;

  Hilt_RankActivity(Function1<? super LayoutInflater, ? extends ActivityRankBinding> mInflate) {
    super(mInflate);
    // Registering here, before the activity is created, ties injection to the moment the
    // activity's context becomes available.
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
    // Double-checked: the unlocked read skips locking once the volatile field is set, and the
    // second read under the lock keeps two threads from building two managers.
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
      injected = true;
      ((RankActivity_GeneratedInjector) this.generatedComponent()).injectRankActivity(UnsafeCasts.<RankActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
