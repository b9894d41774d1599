/*
 * Registers SplashViewModel with Hilt's view-model lookup through two nested modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under a string
 * key. KeyModule, installed in ActivityRetainedComponent, adds the same string to the key set. The
 * two strings are identical, which pairs the map entry with its key.
 */
package com.cysalor.usermanagement.modules.splash.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a holder for the two modules only.
   */
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class-name string to the key set, so a change to one string must be
     * copied to the other.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel";
    }
  }
}
