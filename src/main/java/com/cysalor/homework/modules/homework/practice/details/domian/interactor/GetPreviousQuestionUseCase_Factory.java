/*
 * Builds GetPreviousQuestionUseCase objects from a HomeworkPracticeRepository and a
 * LoadQuestionUseCase. The dependencies match GetNextQuestionUseCase_Factory, so the same two
 * providers can back both factories, and the loader chain runs through LoadQuestionUseCase_Factory
 * when that factory is the one supplied.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousQuestionUseCase_Factory implements Factory<GetPreviousQuestionUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  /**
   * Provider form delays building the load use case, and its own dependencies, until get.
   */
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  public GetPreviousQuestionUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
  }

  @Override
  public GetPreviousQuestionUseCase get() {
    // Each get queries both providers once and passes the results in constructor order.
    return newInstance(repositoryProvider.get(), loadQuestionUseCaseProvider.get());
  }

  public static GetPreviousQuestionUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    return new GetPreviousQuestionUseCase_Factory(repositoryProvider, loadQuestionUseCaseProvider);
  }

  public static GetPreviousQuestionUseCase newInstance(HomeworkPracticeRepository repository,
      LoadQuestionUseCase loadQuestionUseCase) {
    return new GetPreviousQuestionUseCase(repository, loadQuestionUseCase);
  }
}
