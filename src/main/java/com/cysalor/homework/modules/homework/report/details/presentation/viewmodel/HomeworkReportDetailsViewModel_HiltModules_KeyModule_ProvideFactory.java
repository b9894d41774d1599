/*
 * Exposes the class-name string from KeyModule.provide() as a Dagger Factory. create() returns one
 * shared instance held in a holder class that the JVM initializes on first use. provide() throws
 * if the module method ever returns null, because @Provides results may not be null.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeworkReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeworkReportDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeworkReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeworkReportDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
