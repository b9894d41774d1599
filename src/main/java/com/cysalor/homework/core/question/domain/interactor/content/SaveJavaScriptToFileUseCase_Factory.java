/*
 * Creates SaveJavaScriptToFileUseCase objects for Dagger from a stored FileRepository provider.
 * The constructor and create do nothing beyond keeping the provider. get resolves it on each call
 * and delegates to newInstance, which is public so a caller holding a repository can build the use
 * case without a provider.
 */
package com.cysalor.homework.core.question.domain.interactor.content;

import com.cysalor.filemanager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveJavaScriptToFileUseCase_Factory implements Factory<SaveJavaScriptToFileUseCase> {
  private final Provider<FileRepository> repositoryProvider;

  public SaveJavaScriptToFileUseCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveJavaScriptToFileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveJavaScriptToFileUseCase_Factory create(
      Provider<FileRepository> repositoryProvider) {
    return new SaveJavaScriptToFileUseCase_Factory(repositoryProvider);
  }

  public static SaveJavaScriptToFileUseCase newInstance(FileRepository repository) {
    return new SaveJavaScriptToFileUseCase(repository);
  }
}
