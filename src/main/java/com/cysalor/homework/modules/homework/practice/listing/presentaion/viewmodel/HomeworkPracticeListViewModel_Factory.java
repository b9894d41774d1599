/*
 * Constructs HomeworkPracticeListViewModel for Dagger from a ThreadExecutor, a
 * PostExecutionThread, the opened-homeworks use case, a payment-state check and a user-data
 * logging use case. create() and the constructor keep only providers; get() resolves every
 * provider each time and forwards the instances to newInstance, which calls the view model
 * constructor. Both this factory and GetOpenedHomeworksUseCase_Factory request a
 * CheckPaymentStateUseCase, so whether the view model and its use case share one instance depends
 * on how that provider is scoped.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel;

import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.listing.domain.interactor.GetOpenedHomeworksUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPracticeListViewModel_Factory implements Factory<HomeworkPracticeListViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<GetOpenedHomeworksUseCase> getOpenedHomeworksUseCaseProvider;

  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  private final Provider<LogUserDataUseCase> logUserDataUseCaseProvider;

  public HomeworkPracticeListViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetOpenedHomeworksUseCase> getOpenedHomeworksUseCaseProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.getOpenedHomeworksUseCaseProvider = getOpenedHomeworksUseCaseProvider;
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
    this.logUserDataUseCaseProvider = logUserDataUseCaseProvider;
  }

  @Override
  public HomeworkPracticeListViewModel get() {
    // Every provider is queried on each call, in constructor order; a failure in any of them
    // propagates out of get() before the view model exists.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), getOpenedHomeworksUseCaseProvider.get(), checkPaymentStateUseCaseProvider.get(), logUserDataUseCaseProvider.get());
  }

  public static HomeworkPracticeListViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetOpenedHomeworksUseCase> getOpenedHomeworksUseCaseProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider) {
    return new HomeworkPracticeListViewModel_Factory(threadExecutorProvider, postExecutorProvider, getOpenedHomeworksUseCaseProvider, checkPaymentStateUseCaseProvider, logUserDataUseCaseProvider);
  }

  public static HomeworkPracticeListViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GetOpenedHomeworksUseCase getOpenedHomeworksUseCase,
      CheckPaymentStateUseCase checkPaymentStateUseCase, LogUserDataUseCase logUserDataUseCase) {
    // postExecutionThread, supplied by postExecutorProvider, is the second constructor argument;
    // the parameter and field names differ but refer to the same value.
    return new HomeworkPracticeListViewModel(threadExecutor, postExecutionThread, getOpenedHomeworksUseCase, checkPaymentStateUseCase, logUserDataUseCase);
  }
}
