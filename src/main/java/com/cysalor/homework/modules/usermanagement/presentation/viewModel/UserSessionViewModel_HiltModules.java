package com.cysalor.homework.modules.usermanagement.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two Hilt modules that register UserSessionViewModel by its fully qualified class name.
 */
public final class UserSessionViewModel_HiltModules {
  private UserSessionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string in KeyModule, or the view model will not be found by its
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel")
    public abstract ViewModel binds(UserSessionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key string to a set, which is separate from the map binding above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel";
    }
  }
}
