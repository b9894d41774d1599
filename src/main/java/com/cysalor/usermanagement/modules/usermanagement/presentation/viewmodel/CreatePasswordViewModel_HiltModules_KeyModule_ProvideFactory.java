/*
 * Hands the string from CreatePasswordViewModel_HiltModules.KeyModule.provide() to Dagger as a
 * Factory, with one shared instance.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CreatePasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
