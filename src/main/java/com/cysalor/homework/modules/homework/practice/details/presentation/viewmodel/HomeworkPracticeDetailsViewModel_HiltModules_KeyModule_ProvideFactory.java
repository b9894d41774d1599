/*
 * Exposes KeyModule.provide() as a stateless Dagger Factory<String>. create() returns one lazily
 * held shared instance. Both get() and the static provide() return the class-name key after
 * passing it through Preconditions.checkNotNullFromProvides, so a null from the module fails
 * immediately rather than reaching the key set.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeworkPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeworkPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeworkPracticeDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeworkPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeworkPracticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
