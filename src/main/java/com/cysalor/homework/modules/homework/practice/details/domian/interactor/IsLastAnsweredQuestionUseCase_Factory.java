/*
 * Builds IsLastAnsweredQuestionUseCase objects from a HomeworkPracticeRepository. The repository
 * comes from the stored provider at get time, and newInstance hands it to the constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLastAnsweredQuestionUseCase_Factory implements Factory<IsLastAnsweredQuestionUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public IsLastAnsweredQuestionUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsLastAnsweredQuestionUseCase get() {
    // The provider is queried on every call, and a new use case is built each time.
    return newInstance(repositoryProvider.get());
  }

  public static IsLastAnsweredQuestionUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new IsLastAnsweredQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository, bypassing the provider.
   */
  public static IsLastAnsweredQuestionUseCase newInstance(HomeworkPracticeRepository repository) {
    return new IsLastAnsweredQuestionUseCase(repository);
  }
}
