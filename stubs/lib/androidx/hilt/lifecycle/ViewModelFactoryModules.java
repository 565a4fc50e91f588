// Stands in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (not served): the
// dagger modules giving activities and fragments a default view model factory that knows the
// assisted factories bound into the String-keyed map.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    @InstallIn(ActivityComponent.class)
    public abstract static class ActivityModule {

        @Multibinds
        abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(
                Activity activity,
                Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            ComponentActivity owner = (ComponentActivity) activity;
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, owner, defaultArgs);
            return new HiltViewModelFactory(owner, defaultArgs, delegate, viewModelFactories);
        }
    }

    @Module
    @InstallIn(FragmentComponent.class)
    public abstract static class FragmentModule {

        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(
                Fragment fragment,
                Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            Bundle defaultArgs = fragment.getArguments();
            SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, fragment, defaultArgs);
            return new HiltViewModelFactory(fragment, defaultArgs, delegate, viewModelFactories);
        }
    }
}
