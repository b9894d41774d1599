/*
 * Supplies the view model key string by calling KeyModule.provide and null-checking the result,
 * using one shared factory object held in InstanceHolder.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserSessionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the single
   * instance is made lazily, and JVM class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
