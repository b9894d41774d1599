package com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register the view model; the private constructor keeps the holder
 * from being instantiated.
 */
public final class HomeworkReportsListViewModel_HiltModules {
  private HomeworkReportsListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model under its fully qualified class name, so this key must stay identical to
     * the string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel")
    public abstract ViewModel binds(HomeworkReportsListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to a set of keys, matching the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel";
    }
  }
}
