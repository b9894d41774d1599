/*
 * Builds GetFirstUnansweredQuestionUseCase objects from a HomeworkPracticeRepository fetched
 * through the stored provider. Because this class implements Dagger's Factory, which is a
 * Provider, it can serve as the GetFirstUnansweredQuestionUseCase provider that the details and
 * save factories in this package accept.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstUnansweredQuestionUseCase_Factory implements Factory<GetFirstUnansweredQuestionUseCase> {
  private final Provider<HomeworkPracticeRepository> repositoryProvider;

  public GetFirstUnansweredQuestionUseCase_Factory(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFirstUnansweredQuestionUseCase get() {
    // The provider is read anew on each call, and a fresh use case is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetFirstUnansweredQuestionUseCase_Factory create(
      Provider<HomeworkPracticeRepository> repositoryProvider) {
    return new GetFirstUnansweredQuestionUseCase_Factory(repositoryProvider);
  }

  public static GetFirstUnansweredQuestionUseCase newInstance(
      HomeworkPracticeRepository repository) {
    return new GetFirstUnansweredQuestionUseCase(repository);
  }
}
