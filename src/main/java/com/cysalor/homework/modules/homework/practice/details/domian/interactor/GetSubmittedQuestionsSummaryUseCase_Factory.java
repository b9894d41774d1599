/*
 * Builds GetSubmittedQuestionsSummaryUseCase objects from a HomeworkPracticeRepository. The
 * repository is obtained from the stored provider only when get is called, then passed straight to
 * the constructor through newInstance.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubmittedQuestionsSummaryUseCase_Factory implements Factory<GetSubmittedQuestionsSummaryUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public GetSubmittedQuestionsSummaryUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubmittedQuestionsSummaryUseCase get() {
    // The provider is read once per call, and each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetSubmittedQuestionsSummaryUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new GetSubmittedQuestionsSummaryUseCase_Factory(repositoryProvider);
  }

  public static GetSubmittedQuestionsSummaryUseCase newInstance(
      HomeworkPracticeRepository repository) {
    return new GetSubmittedQuestionsSummaryUseCase(repository);
  }
}
