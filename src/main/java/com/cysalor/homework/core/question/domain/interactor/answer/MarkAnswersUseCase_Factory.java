/*
 * Builds MarkAnswersUseCase objects under Dagger's Factory contract from two providers: one for
 * the question-answer repository and one for the user-data logging use case. The constructor and
 * create only store the providers. get resolves both and hands them to newInstance, so every call
 * yields a new use case.
 */
package com.cysalor.homework.core.question.domain.interactor.answer;

import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase;
import com.cysalor.homework.core.question.domain.repository.QuestionAnswerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAnswersUseCase_Factory implements Factory<MarkAnswersUseCase> {
  private final Provider<QuestionAnswerRepo> questionAnswerRepoProvider;

  private final Provider<LogUserDataUseCase> logUserDataUseCaseProvider;

  public MarkAnswersUseCase_Factory(Provider<QuestionAnswerRepo> questionAnswerRepoProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider) {
    this.questionAnswerRepoProvider = questionAnswerRepoProvider;
    this.logUserDataUseCaseProvider = logUserDataUseCaseProvider;
  }

  @Override
  public MarkAnswersUseCase get() {
    // Both providers are read here at call time, not at construction, so whether use cases share a
    // repository or logger depends on what each provider returns.
    return newInstance(questionAnswerRepoProvider.get(), logUserDataUseCaseProvider.get());
  }

  public static MarkAnswersUseCase_Factory create(
      Provider<QuestionAnswerRepo> questionAnswerRepoProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider) {
    return new MarkAnswersUseCase_Factory(questionAnswerRepoProvider, logUserDataUseCaseProvider);
  }

  public static MarkAnswersUseCase newInstance(QuestionAnswerRepo questionAnswerRepo,
      LogUserDataUseCase logUserDataUseCase) {
    return new MarkAnswersUseCase(questionAnswerRepo, logUserDataUseCase);
  }
}
