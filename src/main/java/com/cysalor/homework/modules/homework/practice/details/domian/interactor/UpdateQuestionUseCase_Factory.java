/*
 * Builds UpdateQuestionUseCase objects from a HomeworkPracticeRepository read through the stored
 * provider. SaveHomeworkAnswersUseCase_Factory accepts an UpdateQuestionUseCase provider, which
 * this factory can serve.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionUseCase_Factory implements Factory<UpdateQuestionUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public UpdateQuestionUseCase_Factory(Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionUseCase get() {
    // The provider is queried on each call, and a new use case is built every time.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateQuestionUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new UpdateQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already have a repository.
   */
  public static UpdateQuestionUseCase newInstance(HomeworkPracticeRepository repository) {
    return new UpdateQuestionUseCase(repository);
  }
}
