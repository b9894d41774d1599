/*
 * Builds GetAllQuestionsUseCase objects from a HomeworkPracticeRepository. The repository comes
 * from the stored provider only when get is called, and newInstance then passes it to the
 * constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllQuestionsUseCase_Factory implements Factory<GetAllQuestionsUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public GetAllQuestionsUseCase_Factory(Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllQuestionsUseCase get() {
    // The provider is queried on every call, so each use case gets whatever repository the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllQuestionsUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new GetAllQuestionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository.
   */
  public static GetAllQuestionsUseCase newInstance(HomeworkPracticeRepository repository) {
    return new GetAllQuestionsUseCase(repository);
  }
}
