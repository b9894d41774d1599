/*
 * Builds a Compressor from the application Context through AppModule.provideCompressor. get() asks
 * the Context provider again on each call and hands off to the static provideCompressor, which
 * rejects a null module result with a NullPointerException.
 */
package com.cysalor.homework.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class AppModule_ProvideCompressorFactory implements Factory<Compressor> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideCompressorFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Compressor get() {
    // The Context is resolved before the module runs, so a failing provider stops the call before
    // any Compressor is made.
    return provideCompressor(module, appContextProvider.get());
  }

  public static AppModule_ProvideCompressorFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideCompressorFactory(module, appContextProvider);
  }

  public static Compressor provideCompressor(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCompressor(appContext));
  }
}
