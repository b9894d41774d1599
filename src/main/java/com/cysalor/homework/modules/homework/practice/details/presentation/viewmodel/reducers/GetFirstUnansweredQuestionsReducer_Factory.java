/*
 * Builds GetFirstUnansweredQuestionsReducer from five providers: a
 * GetFirstUnansweredQuestionUseCase, a LoadQuestionUseCase, the UIThread, the ThreadExecutor and a
 * FirebaseLogUserDataUseCase. The constructor and create() only store the providers. get()
 * resolves all five on each call and hands them by position to newInstance, which calls the
 * reducer's constructor. The factory keeps no other state, so sharing of the resolved objects is
 * decided by each provider's own scoping.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetFirstUnansweredQuestionUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstUnansweredQuestionsReducer_Factory implements Factory<GetFirstUnansweredQuestionsReducer> {
  /**
   * Held as providers rather than instances, so the use cases, threads and logger are obtained
   * only when a reducer is actually requested.
   */
  private final Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionUseCaseProvider;

  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  /**
   * Stores the five references without resolving or null-checking them. A missing binding
   * therefore shows up at get() time, not when the factory is made.
   */
  public GetFirstUnansweredQuestionsReducer_Factory(
      Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.getFirstUnansweredQuestionUseCaseProvider = getFirstUnansweredQuestionUseCaseProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  /**
   * Calls each provider once per reducer built, left to right in parameter order, with no caching
   * in this factory.
   */
  @Override
  public GetFirstUnansweredQuestionsReducer get() {
    return newInstance(getFirstUnansweredQuestionUseCaseProvider.get(), loadQuestionUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static GetFirstUnansweredQuestionsReducer_Factory create(
      Provider<GetFirstUnansweredQuestionUseCase> getFirstUnansweredQuestionUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new GetFirstUnansweredQuestionsReducer_Factory(getFirstUnansweredQuestionUseCaseProvider, loadQuestionUseCaseProvider, uiThreadProvider, threadExecutorProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * gfuquc, lquc, thread, executor and fluduc map one to one, in this order, onto the reducer
   * constructor's arguments. A change to that constructor must be mirrored here, in create(), in
   * the constructor, in the fields and in get().
   */
  public static GetFirstUnansweredQuestionsReducer newInstance(
      GetFirstUnansweredQuestionUseCase gfuquc, LoadQuestionUseCase lquc, UIThread thread,
      ThreadExecutor executor, FirebaseLogUserDataUseCase fluduc) {
    return new GetFirstUnansweredQuestionsReducer(gfuquc, lquc, thread, executor, fluduc);
  }
}
