/*
 * Builds GetNextQuestionUseCase objects from a HomeworkPracticeRepository and a
 * LoadQuestionUseCase. The second provider can be LoadQuestionUseCase_Factory, so building one use
 * case can in turn build a GetQuestionUseCase and a HomeworkQuestionsPageUseCase.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextQuestionUseCase_Factory implements Factory<GetNextQuestionUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  /**
   * Taken as a provider, so the load use case is only built when get runs, not when this factory
   * is created.
   */
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  public GetNextQuestionUseCase_Factory(Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
  }

  @Override
  public GetNextQuestionUseCase get() {
    // Both providers are called once per get, in constructor order.
    return newInstance(repositoryProvider.get(), loadQuestionUseCaseProvider.get());
  }

  public static GetNextQuestionUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    return new GetNextQuestionUseCase_Factory(repositoryProvider, loadQuestionUseCaseProvider);
  }

  public static GetNextQuestionUseCase newInstance(HomeworkPracticeRepository repository,
      LoadQuestionUseCase loadQuestionUseCase) {
    return new GetNextQuestionUseCase(repository, loadQuestionUseCase);
  }
}
