/*
 * Creates SaveQuestionAnswersReducer objects for Dagger from five providers: a use case that saves
 * homework answers, a question-loading use case, a submitted-questions summary use case, a UI
 * thread and a thread executor. Unlike the other reducer factories shown, it takes no logging use
 * case. The providers are stored at construction, and each get() call resolves them in field order
 * and hands them to newInstance, which calls the reducer's constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetSubmittedQuestionsSummaryUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.SaveHomeworkAnswersUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveQuestionAnswersReducer_Factory implements Factory<SaveQuestionAnswersReducer> {
  private final Provider<SaveHomeworkAnswersUseCase> saveHomeworkAnswersUseCaseProvider;

  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<GetSubmittedQuestionsSummaryUseCase> getSubmittedQuestionsSummaryProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Providers are stored without checks; a null one would only fail when get() dereferences it.
   */
  public SaveQuestionAnswersReducer_Factory(
      Provider<SaveHomeworkAnswersUseCase> saveHomeworkAnswersUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<GetSubmittedQuestionsSummaryUseCase> getSubmittedQuestionsSummaryProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.saveHomeworkAnswersUseCaseProvider = saveHomeworkAnswersUseCaseProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.getSubmittedQuestionsSummaryProvider = getSubmittedQuestionsSummaryProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SaveQuestionAnswersReducer get() {
    // Each of the five providers is resolved once per call and a new reducer is built every time,
    // so callers that need one shared reducer must keep the result themselves.
    return newInstance(saveHomeworkAnswersUseCaseProvider.get(), loadQuestionUseCaseProvider.get(), getSubmittedQuestionsSummaryProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SaveQuestionAnswersReducer_Factory create(
      Provider<SaveHomeworkAnswersUseCase> saveHomeworkAnswersUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<GetSubmittedQuestionsSummaryUseCase> getSubmittedQuestionsSummaryProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new SaveQuestionAnswersReducer_Factory(saveHomeworkAnswersUseCaseProvider, loadQuestionUseCaseProvider, getSubmittedQuestionsSummaryProvider, uiThreadProvider, threadExecutorProvider);
  }

  /**
   * Usable without providers when dependencies are already at hand. The three use-case parameters
   * have distinct types, so placing them out of the constructor's order would fail to compile.
   */
  public static SaveQuestionAnswersReducer newInstance(
      SaveHomeworkAnswersUseCase saveHomeworkAnswersUseCase,
      LoadQuestionUseCase loadQuestionUseCase,
      GetSubmittedQuestionsSummaryUseCase getSubmittedQuestionsSummaryUseCase, UIThread uiThread,
      ThreadExecutor threadExecutor) {
    return new SaveQuestionAnswersReducer(saveHomeworkAnswersUseCase, loadQuestionUseCase, getSubmittedQuestionsSummaryUseCase, uiThread, threadExecutor);
  }
}
