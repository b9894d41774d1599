/*
 * Exposes a FileRepository by passing a FileRepositoryImp from its provider through
 * AppModule.provideFileRepository. The result is typed as the interface, while the implementation
 * comes from the provider. Each get() asks the provider for an implementation and passes it to the
 * module. Whether that instance is shared depends on the provider given to create or to the
 * constructor.
 */
package com.cysalor.homework.core.di;

import com.cysalor.filemanager.data.repository.FileRepositoryImp;
import com.cysalor.filemanager.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final AppModule module;

  private final Provider<FileRepositoryImp> fileRepositoryProvider;

  public AppModule_ProvideFileRepositoryFactory(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileRepository get() {
    return provideFileRepository(module, fileRepositoryProvider.get());
  }

  public static AppModule_ProvideFileRepositoryFactory create(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    return new AppModule_ProvideFileRepositoryFactory(module, fileRepositoryProvider);
  }

  public static FileRepository provideFileRepository(AppModule instance,
      FileRepositoryImp fileRepository) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFileRepository(fileRepository));
  }
}
