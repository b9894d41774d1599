/*
 * Registers UserSessionViewModel with Hilt. BindsModule puts the view model into the
 * ViewModelComponent's view model map under its fully qualified class name. KeyModule adds that
 * same name to the key set in ActivityRetainedComponent.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel;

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

public final class UserSessionViewModel_HiltModules {
  private UserSessionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserSessionViewModel vm);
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
      return "com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel";
    }
  }
}
