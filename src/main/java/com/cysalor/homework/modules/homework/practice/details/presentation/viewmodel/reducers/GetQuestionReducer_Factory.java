/*
 * Builds GetQuestionReducer objects under Dagger's Factory contract from four injected providers:
 * a question-loading use case, a UI thread, a thread executor and a logging use case. The
 * constructor only stores the providers; each get() call resolves all four and passes them to
 * newInstance, which runs the reducer's constructor.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionReducer_Factory implements Factory<GetQuestionReducer> {
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public GetQuestionReducer_Factory(Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public GetQuestionReducer get() {
    // Every provider is queried on every call and a new reducer is constructed each time, so two
    // get() calls give two distinct reducers; whether the dependencies inside them are shared is
    // decided by how each provider is bound.
    return newInstance(loadQuestionUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static GetQuestionReducer_Factory create(Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new GetQuestionReducer_Factory(loadQuestionUseCaseProvider, uiThreadProvider, threadExecutorProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * Static, so a reducer can be built from dependencies that are already resolved, with no
   * Provider involved; the argument order mirrors the constructor's, and because all four types
   * differ, a mismatch fails to compile instead of silently misrouting a dependency.
   */
  public static GetQuestionReducer newInstance(LoadQuestionUseCase loadQuestionUseCase,
      UIThread uiThread, ThreadExecutor threadExecutor,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    return new GetQuestionReducer(loadQuestionUseCase, uiThread, threadExecutor, firebaseLogUserDataUseCase);
  }
}
