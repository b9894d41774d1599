/*
 * Registers EmailStepViewModel for Hilt's view-model lookup. BindsModule, in ViewModelComponent,
 * puts the instance into a map keyed by its fully qualified class name. KeyModule, in
 * ActivityRetainedComponent, adds that same name to the key set. The two string literals must
 * match exactly, or the view model cannot be found.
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

public final class EmailStepViewModel_HiltModules {
  /**
   * Never instantiated; this class only groups the nested modules.
   */
  private EmailStepViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model under the ViewModel type without building a wrapper object.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EmailStepViewModel vm);
  }

  /**
   * Contributes only the key string, which Hilt merges into one set alongside the other view
   * models' keys.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel.EmailStepViewModel";
    }
  }
}
