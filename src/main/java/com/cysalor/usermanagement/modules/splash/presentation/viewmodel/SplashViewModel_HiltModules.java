package com.cysalor.usermanagement.modules.splash.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs the SplashViewModel map binding with its key, so both can be found by the class's full
 * name.
 */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same fully qualified name as the map key above; rename both together if the class moves.
      return "com.cysalor.usermanagement.modules.splash.presentation.viewmodel.SplashViewModel";
    }
  }
}
