/*
 * Registers HomeworkPracticeDetailsViewModel with Hilt in two halves. BindsModule, installed in
 * the ViewModelComponent, binds the view model into a map of ViewModel keyed by its fully
 * qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds that same name
 * string to a key set.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel;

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

public final class HomeworkPracticeDetailsViewModel_HiltModules {
  private HomeworkPracticeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeworkPracticeDetailsViewModel vm);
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
      // Must stay identical to the @StringKey on binds above, so that the key-set entry and the
      // map entry name the same view model.
      return "com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel";
    }
  }
}
