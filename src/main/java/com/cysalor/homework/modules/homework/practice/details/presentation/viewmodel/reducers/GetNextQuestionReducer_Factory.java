/*
 * Builds GetNextQuestionReducer from four providers: a GetNextQuestionUseCase, the UIThread, the
 * ThreadExecutor and a FirebaseLogUserDataUseCase. The constructor and create() only keep the
 * providers. get() resolves all four on each call and hands them by position to newInstance, which
 * calls the reducer constructor. No other state is kept, so reuse of the resolved objects is up to
 * the providers' scoping.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetNextQuestionUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextQuestionReducer_Factory implements Factory<GetNextQuestionReducer> {
  /**
   * Kept as providers so the use case, threads and logger are fetched only when a reducer is
   * requested, not when this factory is created.
   */
  private final Provider<GetNextQuestionUseCase> getNextQuestionUseCaseProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public GetNextQuestionReducer_Factory(
      Provider<GetNextQuestionUseCase> getNextQuestionUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.getNextQuestionUseCaseProvider = getNextQuestionUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  /**
   * Asks each of the four providers once per reducer, in parameter order, and caches nothing
   * between calls.
   */
  @Override
  public GetNextQuestionReducer get() {
    return newInstance(getNextQuestionUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static GetNextQuestionReducer_Factory create(
      Provider<GetNextQuestionUseCase> getNextQuestionUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new GetNextQuestionReducer_Factory(getNextQuestionUseCaseProvider, uiThreadProvider, threadExecutorProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * gnquc, thread, executor and fluduc go to the reducer constructor in exactly this order.
   * Changing that constructor means changing this signature, create(), the constructor, the fields
   * and get() together.
   */
  public static GetNextQuestionReducer newInstance(GetNextQuestionUseCase gnquc, UIThread thread,
      ThreadExecutor executor, FirebaseLogUserDataUseCase fluduc) {
    return new GetNextQuestionReducer(gnquc, thread, executor, fluduc);
  }
}
