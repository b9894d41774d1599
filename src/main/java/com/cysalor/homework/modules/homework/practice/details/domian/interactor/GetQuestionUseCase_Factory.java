/*
 * Builds GetQuestionUseCase objects from a HomeworkPracticeRepository read through the stored
 * provider. LoadQuestionUseCase_Factory takes a GetQuestionUseCase provider, which this factory
 * can fill, linking the repository to the question loader.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionUseCase_Factory implements Factory<GetQuestionUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public GetQuestionUseCase_Factory(Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionUseCase get() {
    // The provider is called on every get, and a new use case is built each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new GetQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository.
   */
  public static GetQuestionUseCase newInstance(HomeworkPracticeRepository repository) {
    return new GetQuestionUseCase(repository);
  }
}
