/*
 * Produces GetSubmissionQuestionReducer objects for Dagger from four providers: a use case for the
 * submitted-questions summary, a UI thread, a thread executor and a logging use case. The
 * providers are kept from construction onward; get() resolves them in field order and delegates to
 * newInstance for the actual constructor call.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetSubmittedQuestionsSummaryUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubmissionQuestionReducer_Factory implements Factory<GetSubmissionQuestionReducer> {
  private final Provider<GetSubmittedQuestionsSummaryUseCase> getSubmittedQuestionsSummaryProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  /**
   * No null checks are made here, so a null provider is only noticed later, when get() calls get()
   * on it and a NullPointerException is thrown.
   */
  public GetSubmissionQuestionReducer_Factory(
      Provider<GetSubmittedQuestionsSummaryUseCase> getSubmittedQuestionsSummaryProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.getSubmittedQuestionsSummaryProvider = getSubmittedQuestionsSummaryProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public GetSubmissionQuestionReducer get() {
    // Each call constructs a fresh reducer and asks every provider again, so any change in what a
    // provider returns is picked up on the next call.
    return newInstance(getSubmittedQuestionsSummaryProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, which lets callers obtain the factory without naming the
   * constructor; it adds no caching or validation of its own.
   */
  public static GetSubmissionQuestionReducer_Factory create(
      Provider<GetSubmittedQuestionsSummaryUseCase> getSubmittedQuestionsSummaryProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new GetSubmissionQuestionReducer_Factory(getSubmittedQuestionsSummaryProvider, uiThreadProvider, threadExecutorProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * The parameter order must stay in step with the GetSubmissionQuestionReducer constructor; the
   * types are all distinct, so a reordered constructor breaks compilation here rather than at run
   * time.
   */
  public static GetSubmissionQuestionReducer newInstance(
      GetSubmittedQuestionsSummaryUseCase getSubmittedQuestionsSummaryUseCase, UIThread uiThread,
      ThreadExecutor threadExecutor, FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    return new GetSubmissionQuestionReducer(getSubmittedQuestionsSummaryUseCase, uiThread, threadExecutor, firebaseLogUserDataUseCase);
  }
}
