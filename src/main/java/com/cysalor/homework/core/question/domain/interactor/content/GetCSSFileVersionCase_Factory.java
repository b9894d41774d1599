/*
 * Supplies GetCSSFileVersionCase instances through Dagger's Factory interface, wrapping a single
 * FileRepository provider. Each get call pulls a repository from the provider and builds a new use
 * case through newInstance. newInstance can also be called directly with an existing repository.
 */
package com.cysalor.homework.core.question.domain.interactor.content;

import com.cysalor.filemanager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCSSFileVersionCase_Factory implements Factory<GetCSSFileVersionCase> {
  private final Provider<FileRepository> repositoryProvider;

  public GetCSSFileVersionCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCSSFileVersionCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCSSFileVersionCase_Factory create(
      Provider<FileRepository> repositoryProvider) {
    return new GetCSSFileVersionCase_Factory(repositoryProvider);
  }

  public static GetCSSFileVersionCase newInstance(FileRepository repository) {
    return new GetCSSFileVersionCase(repository);
  }
}
