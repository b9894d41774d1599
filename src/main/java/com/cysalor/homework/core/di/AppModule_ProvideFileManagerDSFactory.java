/*
 * Produces the FileManagerDS by handing a Context from its provider to
 * AppModule.provideFileManagerDS. The constructor only stores the module and the provider. Nothing
 * is resolved until get(), which fetches the Context and calls the static method each time it
 * runs.
 */
package com.cysalor.homework.core.di;

import android.content.Context;

import com.cysalor.filemanager.data.source.FileManagerDS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileManagerDSFactory implements Factory<FileManagerDS> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileManagerDSFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerDS get() {
    return provideFileManagerDS(module, contextProvider.get());
  }

  public static AppModule_ProvideFileManagerDSFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileManagerDSFactory(module, contextProvider);
  }

  public static FileManagerDS provideFileManagerDS(AppModule instance, Context context) {
    // A null data source from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFileManagerDS(context));
  }
}
