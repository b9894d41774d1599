/*
 * Exposes KeyModule.provide as a Dagger Factory of String that returns the class-name key of
 * HomeworkReportsListViewModel.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkReportsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeworkReportsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null key, so a bad provide method fails here and not
    // later in the map lookup.
    return Preconditions.checkNotNullFromProvides(HomeworkReportsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single stateless instance only when create first runs, and JVM
   * class initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final HomeworkReportsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeworkReportsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
