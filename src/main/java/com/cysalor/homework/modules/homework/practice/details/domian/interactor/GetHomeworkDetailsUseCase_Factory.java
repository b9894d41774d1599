/*
 * Builds GetHomeworkDetailsUseCase objects from two dependencies: a HomeworkPracticeRepository and
 * a GetFirstUnansweredQuestionUseCase. Both are pulled from their providers only when get runs.
 * The second provider can be a GetFirstUnansweredQuestionUseCase_Factory, which builds a separate
 * use case around its own repository provider.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeworkDetailsUseCase_Factory implements Factory<GetHomeworkDetailsUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  /**
   * Holds a provider rather than an instance, so a new first-unanswered use case is requested
   * every time a details use case is built.
   */
  private final Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionProvider;

  public GetHomeworkDetailsUseCase_Factory(Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getFirstUnansweredQuestionProvider = getFirstUnansweredQuestionProvider;
  }

  @Override
  public GetHomeworkDetailsUseCase get() {
    // Arguments follow the constructor's order, repository first, and both providers are called
    // once per get.
    return newInstance(repositoryProvider.get(), getFirstUnansweredQuestionProvider.get());
  }

  public static GetHomeworkDetailsUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider,
      Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionProvider) {
    return new GetHomeworkDetailsUseCase_Factory(repositoryProvider, getFirstUnansweredQuestionProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static GetHomeworkDetailsUseCase newInstance(HomeworkPracticeRepository repository,
      GetFirstUnansweredQuestionUseCase getFirstUnansweredQuestion) {
    return new GetHomeworkDetailsUseCase(repository, getFirstUnansweredQuestion);
  }
}
