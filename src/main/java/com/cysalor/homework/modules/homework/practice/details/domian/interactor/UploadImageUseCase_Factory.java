/*
 * Builds UploadImageUseCase objects from a HomeworkPracticeRepository. The repository is taken
 * from the stored provider when get runs, and newInstance hands it to the constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageUseCase_Factory implements Factory<UploadImageUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public UploadImageUseCase_Factory(Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadImageUseCase get() {
    // The provider is called once per get, and each call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static UploadImageUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new UploadImageUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository, bypassing the provider.
   */
  public static UploadImageUseCase newInstance(HomeworkPracticeRepository repository) {
    return new UploadImageUseCase(repository);
  }
}
