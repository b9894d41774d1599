/*
 * Supplies ValidateFileUseCase objects through Dagger's Factory interface. create() hands back one
 * shared factory, held lazily in a nested holder class, and each get() or newInstance() call
 * builds a new use case that takes no dependencies.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import dagger.internal.Factory;

public final class ValidateFileUseCase_Factory implements Factory<ValidateFileUseCase> {
  @Override
  public ValidateFileUseCase get() {
    return newInstance();
  }

  public static ValidateFileUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateFileUseCase newInstance() {
    return new ValidateFileUseCase();
  }

  private static final class InstanceHolder {
    private static final ValidateFileUseCase_Factory INSTANCE = new ValidateFileUseCase_Factory();
  }
}
