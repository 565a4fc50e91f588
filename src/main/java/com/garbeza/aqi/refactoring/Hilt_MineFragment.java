/*
 * Gives MineFragment its Hilt members and a component-aware context. Attaching calls super first,
 * then wraps the host context once and injects through the component of a lazily built
 * FragmentComponentManager. Both onAttach overloads take this path, and the injected flag makes
 * any later call a no-op. getContext and onGetLayoutInflater then hand out wrapped contexts, and
 * the view-model factory reads the same component, so one manager serves the whole fragment
 * instance.
 */
package com.garbeza.aqi.refactoring;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import com.garbeza.aqi.databinding.ActivityMineBinding;
import com.garbeza.aqi.login.base.LoginBaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

/**
 * A generated base class to be extended by MineFragment. Injection happens when the fragment is
 * attached, its context and layout inflater carry the fragment's component, and view models asked
 * of this fragment come from the component's view-model factory.
 */
public abstract class Hilt_MineFragment extends LoginBaseFragment<ActivityMineBinding> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach, and kept afterwards; the check in onAttach(Activity)
   * compares later hosts against the activity this wrapper holds.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject; this flag is never reset, so member injection runs once
   * per instance, even across a later re-attach.
   */
  private boolean injected = false;

  Hilt_MineFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ActivityMineBinding> mBindingInflater) {
    super(mBindingInflater);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment re-attached to a different activity would keep a wrapper over the old one, so
    // this check fails with the message instead of injecting against the wrong host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() because this class's getContext override calls back into this
      // method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach there is nothing to wrap, so null is returned as a plain fragment
    // would; once the wrapper exists it is returned even if the host context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      ((MineFragment_GeneratedInjector) this.generatedComponent()).injectMineFragment(UnsafeCasts.<MineFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }
}
