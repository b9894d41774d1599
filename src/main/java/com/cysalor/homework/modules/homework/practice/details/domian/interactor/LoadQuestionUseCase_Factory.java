/*
 * Builds LoadQuestionUseCase objects from a GetQuestionUseCase and a HomeworkQuestionsPageUseCase.
 * The first can come from GetQuestionUseCase_Factory, which itself reads a repository. The
 * factories for the next and previous question accept a provider of this use case, so this factory
 * can sit between them and the question lookup.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.interactor;

import com.cysalor.homework.core.question.domain.interactor.question.HomeworkQuestionsPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionUseCase_Factory implements Factory<LoadQuestionUseCase> {
  private final Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

  /**
   * From a different package than the other dependency, so it must be wired into the same graph
   * for get to succeed.
   */
  private final Provider<HomeworkQuestionsPageUseCase> homeworkQuestionsPageUseCaseProvider;

  public LoadQuestionUseCase_Factory(Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<HomeworkQuestionsPageUseCase> homeworkQuestionsPageUseCaseProvider) {
    this.getQuestionUseCaseProvider = getQuestionUseCaseProvider;
    this.homeworkQuestionsPageUseCaseProvider = homeworkQuestionsPageUseCaseProvider;
  }

  @Override
  public LoadQuestionUseCase get() {
    // Calls the question provider first and then the page provider, in constructor order, once per
    // get.
    return newInstance(getQuestionUseCaseProvider.get(), homeworkQuestionsPageUseCaseProvider.get());
  }

  public static LoadQuestionUseCase_Factory create(
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<HomeworkQuestionsPageUseCase> homeworkQuestionsPageUseCaseProvider) {
    return new LoadQuestionUseCase_Factory(getQuestionUseCaseProvider, homeworkQuestionsPageUseCaseProvider);
  }

  public static LoadQuestionUseCase newInstance(GetQuestionUseCase getQuestionUseCase,
      HomeworkQuestionsPageUseCase homeworkQuestionsPageUseCase) {
    return new LoadQuestionUseCase(getQuestionUseCase, homeworkQuestionsPageUseCase);
  }
}
