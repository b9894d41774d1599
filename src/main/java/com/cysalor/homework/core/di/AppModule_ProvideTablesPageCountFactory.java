/*
 * Yields the tables page count as an Integer, computed by AppModule.provideTablesPageCount from a
 * Context that is fetched on each get() call.
 */
package com.cysalor.homework.core.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideTablesPageCountFactory implements Factory<Integer> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTablesPageCountFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The int from the static helper is autoboxed to Integer here to satisfy Factory<Integer>.
    return provideTablesPageCount(module, contextProvider.get());
  }

  public static AppModule_ProvideTablesPageCountFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTablesPageCountFactory(module, contextProvider);
  }

  /**
   * Unlike the other provide helpers, this one applies no null check, because a primitive int
   * can't be null.
   */
  public static int provideTablesPageCount(AppModule instance, Context context) {
    return instance.provideTablesPageCount(context);
  }
}
