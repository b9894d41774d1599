/*
 * Builds CheckHomeworkDateUseCase objects, which take no dependencies. The factory holds no state,
 * so create returns one shared factory instance.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import dagger.internal.Factory;

public final class CheckHomeworkDateUseCase_Factory implements Factory<CheckHomeworkDateUseCase> {
  @Override
  public CheckHomeworkDateUseCase get() {
    // A new use case is built on every call.
    return newInstance();
  }

  public static CheckHomeworkDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckHomeworkDateUseCase newInstance() {
    return new CheckHomeworkDateUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used through create, through JVM class initialisation,
     * which runs once.
     */
    private static final CheckHomeworkDateUseCase_Factory INSTANCE = new CheckHomeworkDateUseCase_Factory();
  }
}
