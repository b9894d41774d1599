/*
 * Registers CreatePasswordViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, maps the class name to the injected instance.
 * KeyModule, installed in ActivityRetainedComponent, adds the same name to the key set. Both
 * modules use the same fully qualified class-name string, so a lookup succeeds only if the two
 * strings stay identical.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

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

public final class CreatePasswordViewModel_HiltModules {
  /**
   * Private: this class serves only as a namespace for the two nested modules.
   */
  private CreatePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreatePasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set that is merged with the keys of other view models.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel";
    }
  }
}
