/*
 * Builds UpdateQuestionAnswerUseCase objects from a HomeworkPracticeRepository. The repository is
 * read from the stored provider when get is called, and newInstance passes it to the constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionAnswerUseCase_Factory implements Factory<UpdateQuestionAnswerUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public UpdateQuestionAnswerUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionAnswerUseCase get() {
    // The provider is queried on every call, and a fresh use case results each time.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateQuestionAnswerUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new UpdateQuestionAnswerUseCase_Factory(repositoryProvider);
  }

  public static UpdateQuestionAnswerUseCase newInstance(HomeworkPracticeRepository repository) {
    // Static path for callers that already have a repository.
    return new UpdateQuestionAnswerUseCase(repository);
  }
}
