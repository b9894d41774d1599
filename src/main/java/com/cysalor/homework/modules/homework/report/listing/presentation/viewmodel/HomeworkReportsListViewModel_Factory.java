/*
 * Supplies HomeworkReportsListViewModel instances built from six collaborators: a ThreadExecutor,
 * a PostExecutionThread, CheckPaymentStateUseCase, GetClosedHomeworksUseCase, LogUserDataUseCase
 * and FirebaseLogUserDataUseCase. Construction is lazy. The constructor and create only store the
 * providers. Each get resolves all six and passes them to newInstance in constructor order. The
 * string key bound in HomeworkReportsListViewModel_HiltModules maps to this ViewModel type, and
 * Dagger can build that type through this factory.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase;
import com.cysalor.homework.modules.homework.report.listing.domain.interactor.GetClosedHomeworksUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReportsListViewModel_Factory implements Factory<HomeworkReportsListViewModel> {
  /**
   * The six provider fields follow the order of the ViewModel constructor's parameters. All six
   * types are distinct, so passing them in the wrong order fails to compile instead of wiring the
   * wrong object.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  private final Provider<GetClosedHomeworksUseCase> getClosedHomeworksUseCaseProvider;

  private final Provider<LogUserDataUseCase> logUserDataUseCaseProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public HomeworkReportsListViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<GetClosedHomeworksUseCase> getClosedHomeworksUseCaseProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
    this.getClosedHomeworksUseCaseProvider = getClosedHomeworksUseCaseProvider;
    this.logUserDataUseCaseProvider = logUserDataUseCaseProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public HomeworkReportsListViewModel get() {
    // Java evaluates the arguments left to right, so a provider that throws stops construction
    // before any later provider is asked. Nothing is cached, and each call builds a new ViewModel.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), checkPaymentStateUseCaseProvider.get(), getClosedHomeworksUseCaseProvider.get(), logUserDataUseCaseProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it does the same as the constructor and calls no
   * provider.
   */
  public static HomeworkReportsListViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<GetClosedHomeworksUseCase> getClosedHomeworksUseCaseProvider,
      Provider<LogUserDataUseCase> logUserDataUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new HomeworkReportsListViewModel_Factory(threadExecutorProvider, postExecutorProvider, checkPaymentStateUseCaseProvider, getClosedHomeworksUseCaseProvider, logUserDataUseCaseProvider, firebaseLogUserDataUseCaseProvider);
  }

  public static HomeworkReportsListViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, CheckPaymentStateUseCase checkPaymentStateUseCase,
      GetClosedHomeworksUseCase getClosedHomeworksUseCase, LogUserDataUseCase logUserDataUseCase,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    // No null checks happen here; a null argument reaches the HomeworkReportsListViewModel
    // constructor unchanged.
    return new HomeworkReportsListViewModel(threadExecutor, postExecutor, checkPaymentStateUseCase, getClosedHomeworksUseCase, logUserDataUseCase, firebaseLogUserDataUseCase);
  }
}
