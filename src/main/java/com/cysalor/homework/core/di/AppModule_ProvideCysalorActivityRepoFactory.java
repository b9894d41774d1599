/*
 * Wraps AppModule.provideCysalorActivityRepo in a Factory and holds only the module instance.
 */
package com.cysalor.homework.core.di;

import com.cysalor.core.data.CysalorActivityRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CysalorActivityRepo without other inputs; each get() calls the module method again.
 */
public final class AppModule_ProvideCysalorActivityRepoFactory implements Factory<CysalorActivityRepo> {
  private final AppModule module;

  public AppModule_ProvideCysalorActivityRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CysalorActivityRepo get() {
    return provideCysalorActivityRepo(module);
  }

  /**
   * The static create lets a component build the factory without calling the constructor directly.
   */
  public static AppModule_ProvideCysalorActivityRepoFactory create(AppModule module) {
    return new AppModule_ProvideCysalorActivityRepoFactory(module);
  }

  public static CysalorActivityRepo provideCysalorActivityRepo(AppModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCysalorActivityRepo());
  }
}
