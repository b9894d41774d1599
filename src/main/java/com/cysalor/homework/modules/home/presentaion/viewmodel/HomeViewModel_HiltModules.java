/*
 * Registers HomeViewModel with Hilt's view-model lookup in two parts that share one string key,
 * the class's fully qualified name. BindsModule, installed in ViewModelComponent, puts the
 * injected HomeViewModel into the ViewModel map under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set. Both strings must stay
 * identical, or the key-set entry and the map entry will not match.
 */
package com.cysalor.homework.modules.home.presentaion.viewmodel;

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

public final class HomeViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a namespace for the two modules.
   */
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule exactly.
      return "com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel";
    }
  }
}
