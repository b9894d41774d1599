/*
 * Exposes the key module's class-name string as a Dagger factory; get and the static provide both
 * return that string after a null check.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserManagementNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserManagementNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single shared factory until first use, relying on class
    // initialization for thread safety.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserManagementNavigationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserManagementNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserManagementNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
