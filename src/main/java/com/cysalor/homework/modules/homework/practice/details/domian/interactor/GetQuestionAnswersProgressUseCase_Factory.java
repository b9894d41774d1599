/*
 * Builds GetQuestionAnswersProgressUseCase objects from a HomeworkPracticeRepository. The
 * repository is read from the stored provider when get runs, and newInstance passes it to the
 * constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionAnswersProgressUseCase_Factory implements Factory<GetQuestionAnswersProgressUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public GetQuestionAnswersProgressUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionAnswersProgressUseCase get() {
    // The provider is queried on each call and a new use case is returned, so callers should not
    // expect the same object twice.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionAnswersProgressUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new GetQuestionAnswersProgressUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionAnswersProgressUseCase newInstance(HomeworkPracticeRepository repository) {
    // Static path for callers that already have a repository.
    return new GetQuestionAnswersProgressUseCase(repository);
  }
}
