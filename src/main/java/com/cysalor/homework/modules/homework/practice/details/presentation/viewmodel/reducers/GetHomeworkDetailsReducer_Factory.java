/*
 * Builds GetHomeworkDetailsReducer from six providers: GetHomeworkDetailsUseCase,
 * GetAllQuestionsUseCase, LoadQuestionUseCase, UIThread, ThreadExecutor and a LogUserDataUseCase.
 * The constructor and create() just store them. Each get() resolves all six and passes them by
 * position to newInstance, which calls the reducer constructor. Apart from those six references,
 * the factory holds no state, so how often each dependency is recreated depends on the providers'
 * own scoping.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetAllQuestionsUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetHomeworkDetailsUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHomeworkDetailsReducer_Factory implements Factory<GetHomeworkDetailsReducer> {
  /**
   * The three use-case providers come first, then the two threading providers, then the logger.
   * That ordering is repeated in every constructor, method signature and call in this class.
   */
  private final Provider<GetHomeworkDetailsUseCase> getHomeworkDetailsUseCaseProvider;

  private final Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Unlike the other reducer factories in this package, which take a FirebaseLogUserDataUseCase,
   * this one takes a LogUserDataUseCase, so the two logging bindings must both be available to the
   * graph.
   */
  private final Provider<LogUserDataUseCase> logUserDataUseCaseProvider;

  /**
   * Only assigns the six providers. Nothing is resolved or null-checked until get() runs.
   */
  public GetHomeworkDetailsReducer_Factory(
      Provider<GetHomeworkDetailsUseCase> getHomeworkDetailsUseCaseProvider,
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider) {
    this.getHomeworkDetailsUseCaseProvider = getHomeworkDetailsUseCaseProvider;
    this.getAllQuestionsUseCaseProvider = getAllQuestionsUseCaseProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.logUserDataUseCaseProvider = logUserDataUseCaseProvider;
  }

  /**
   * Resolves all six providers anew for every reducer, left to right. An exception from one
   * provider stops construction before the later providers are asked.
   */
  @Override
  public GetHomeworkDetailsReducer get() {
    return newInstance(getHomeworkDetailsUseCaseProvider.get(), getAllQuestionsUseCaseProvider.get(), loadQuestionUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), logUserDataUseCaseProvider.get());
  }

  public static GetHomeworkDetailsReducer_Factory create(
      Provider<GetHomeworkDetailsUseCase> getHomeworkDetailsUseCaseProvider,
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider) {
    return new GetHomeworkDetailsReducer_Factory(getHomeworkDetailsUseCaseProvider, getAllQuestionsUseCaseProvider, loadQuestionUseCaseProvider, uiThreadProvider, threadExecutorProvider, logUserDataUseCaseProvider);
  }

  /**
   * ghduc, gaquc, lquc, thread, executor and luduc are forwarded unchanged and in this order.
   * Reordering the reducer constructor's parameters requires the same change here and in get().
   */
  public static GetHomeworkDetailsReducer newInstance(GetHomeworkDetailsUseCase ghduc,
      GetAllQuestionsUseCase gaquc, LoadQuestionUseCase lquc, UIThread thread,
      ThreadExecutor executor, LogUserDataUseCase luduc) {
    return new GetHomeworkDetailsReducer(ghduc, gaquc, lquc, thread, executor, luduc);
  }
}
