/*
 * Registers HomeworkReportsListViewModel with the Hilt ViewModel lookup through two modules that
 * share one class-name string. BindsModule, installed in ViewModelComponent, puts the ViewModel
 * into the ViewModel map under that key. KeyModule, installed in ActivityRetainedComponent, adds
 * the same key to the key set.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeworkReportsListViewModel_HiltModules {
  private HomeworkReportsListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeworkReportsListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel";
    }
  }
}
