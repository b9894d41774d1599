package com.cysalor.homework.modules.home.presentaion.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts HomeViewModel into a ViewModel map keyed by its fully qualified class name. The key
     * must match the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of keys. Renaming or moving the class means updating both
     * strings.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel";
    }
  }
}
