/*
 * Builds GetPreviousQuestionReducer from four providers: a GetPreviousQuestionUseCase, the
 * UIThread, the ThreadExecutor and a FirebaseLogUserDataUseCase. The constructor and create()
 * store the providers without resolving them. Each get() resolves all four and passes them by
 * position to newInstance, which calls the reducer constructor. The factory keeps no other state,
 * so whether resolved objects are shared depends on each provider's scoping.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetPreviousQuestionUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousQuestionReducer_Factory implements Factory<GetPreviousQuestionReducer> {
  /**
   * Stored as providers, so the use case and its collaborators are obtained only at get() time. No
   * null check is made here.
   */
  private final Provider<GetPreviousQuestionUseCase> getPreviousQuestionUseCaseProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public GetPreviousQuestionReducer_Factory(
      Provider<GetPreviousQuestionUseCase> getPreviousQuestionUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.getPreviousQuestionUseCaseProvider = getPreviousQuestionUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  /**
   * Resolves the four providers anew for every reducer, left to right in parameter order, with no
   * caching in this factory.
   */
  @Override
  public GetPreviousQuestionReducer get() {
    return newInstance(getPreviousQuestionUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static GetPreviousQuestionReducer_Factory create(
      Provider<GetPreviousQuestionUseCase> getPreviousQuestionUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new GetPreviousQuestionReducer_Factory(getPreviousQuestionUseCaseProvider, uiThreadProvider, threadExecutorProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * gpquc, thread, executor and fluduc are forwarded unchanged and in this order. Any change to
   * the reducer constructor's parameters must be mirrored here, in create(), in the constructor,
   * in the fields and in get().
   */
  public static GetPreviousQuestionReducer newInstance(GetPreviousQuestionUseCase gpquc,
      UIThread thread, ThreadExecutor executor, FirebaseLogUserDataUseCase fluduc) {
    return new GetPreviousQuestionReducer(gpquc, thread, executor, fluduc);
  }
}
