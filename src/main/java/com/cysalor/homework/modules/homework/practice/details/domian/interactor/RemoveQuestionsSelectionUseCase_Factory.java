/*
 * Builds RemoveQuestionsSelectionUseCase objects from a HomeworkPracticeRepository. The repository
 * is pulled from the stored provider only when get runs, and newInstance passes it to the
 * constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveQuestionsSelectionUseCase_Factory implements Factory<RemoveQuestionsSelectionUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public RemoveQuestionsSelectionUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveQuestionsSelectionUseCase get() {
    // The provider is queried on each call, and a new use case is returned every time.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveQuestionsSelectionUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new RemoveQuestionsSelectionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository.
   */
  public static RemoveQuestionsSelectionUseCase newInstance(HomeworkPracticeRepository repository) {
    return new RemoveQuestionsSelectionUseCase(repository);
  }
}
