/*
 * Registers HomeworkReportDetailsViewModel with Hilt's view model lookup, using its fully
 * qualified class name as a string key. BindsModule is installed in ViewModelComponent and puts
 * the view model into a map under that name. KeyModule is installed in ActivityRetainedComponent
 * and adds the same name to a key set. The two strings must stay identical for the map entry and
 * the key to line up.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.viewmodel;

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

public final class HomeworkReportDetailsViewModel_HiltModules {
  private HomeworkReportDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeworkReportDetailsViewModel vm);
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
      // Must equal the @StringKey value on binds() character for character.
      return "com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel";
    }
  }
}
