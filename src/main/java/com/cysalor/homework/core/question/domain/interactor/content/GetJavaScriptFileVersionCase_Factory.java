/*
 * Supplies GetJavaScriptFileVersionCase instances through Dagger's Factory interface from one
 * FileRepository provider. The constructor and create only store the provider. get reads it once
 * per call and passes the repository to newInstance, so no use case is shared between calls.
 */
package com.cysalor.homework.core.question.domain.interactor.content;

import com.cysalor.filemanager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJavaScriptFileVersionCase_Factory implements Factory<GetJavaScriptFileVersionCase> {
  private final Provider<FileRepository> repositoryProvider;

  public GetJavaScriptFileVersionCase_Factory(Provider<FileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetJavaScriptFileVersionCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetJavaScriptFileVersionCase_Factory create(
      Provider<FileRepository> repositoryProvider) {
    return new GetJavaScriptFileVersionCase_Factory(repositoryProvider);
  }

  public static GetJavaScriptFileVersionCase newInstance(FileRepository repository) {
    return new GetJavaScriptFileVersionCase(repository);
  }
}
