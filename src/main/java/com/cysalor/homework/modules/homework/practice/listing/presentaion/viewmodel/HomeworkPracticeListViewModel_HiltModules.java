/*
 * Registers HomeworkPracticeListViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the view model into a map keyed by its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to a key set.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel;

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

public final class HomeworkPracticeListViewModel_HiltModules {
  private HomeworkPracticeListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeworkPracticeListViewModel vm);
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
      // Must match the StringKey on BindsModule.binds character for character, otherwise the key
      // set entry has no matching map entry.
      return "com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel";
    }
  }
}
