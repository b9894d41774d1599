/*
 * Creates SaveCSSToFileUseCase objects for Dagger from the FileRepository provider held in its one
 * final field. get asks the provider for a repository on every call and builds a new use case from
 * it via newInstance. create is a static shortcut to the constructor.
 */
package com.cysalor.homework.core.question.domain.interactor.content;

import com.cysalor.filemanager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCSSToFileUseCase_Factory implements Factory<SaveCSSToFileUseCase> {
  private final Provider<FileRepository> repositoryProvider;

  public SaveCSSToFileUseCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCSSToFileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveCSSToFileUseCase_Factory create(Provider<FileRepository> repositoryProvider) {
    return new SaveCSSToFileUseCase_Factory(repositoryProvider);
  }

  public static SaveCSSToFileUseCase newInstance(FileRepository repository) {
    return new SaveCSSToFileUseCase(repository);
  }
}
