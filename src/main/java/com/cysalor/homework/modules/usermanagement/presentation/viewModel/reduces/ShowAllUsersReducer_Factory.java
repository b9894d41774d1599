/*
 * Builds ShowAllUsersReducer objects. The constructor and create() store five providers, and each
 * get() resolves them in field order and passes the results to newInstance, which calls the
 * reducer's constructor. UserSessionViewModel_Factory receives these reducers through its
 * showAllUsersReducerProvider. No reducer is cached, so every get() yields a new one built from
 * fresh provider calls.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllSignInUserWithoutCurrentUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAllUsersReducer_Factory implements Factory<ShowAllUsersReducer> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetAllSignInUserWithoutCurrentUserUseCase> getAllSignInUserWithoutCurrentUserUseCaseProvider;

  /**
   * The reducer asks for the concrete UIThread, whereas UserSessionViewModel_Factory asks for
   * PostExecutionThread, so UIThread itself must be bound for this provider to resolve.
   */
  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public ShowAllUsersReducer_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetAllSignInUserWithoutCurrentUserUseCase> getAllSignInUserWithoutCurrentUserUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getAllSignInUserWithoutCurrentUserUseCaseProvider = getAllSignInUserWithoutCurrentUserUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public ShowAllUsersReducer get() {
    // If any provider throws, the providers after it are not asked and no reducer is made, because
    // these arguments are evaluated from left to right.
    return newInstance(getUserUseCaseProvider.get(), getAllSignInUserWithoutCurrentUserUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static ShowAllUsersReducer_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetAllSignInUserWithoutCurrentUserUseCase> getAllSignInUserWithoutCurrentUserUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new ShowAllUsersReducer_Factory(getUserUseCaseProvider, getAllSignInUserWithoutCurrentUserUseCaseProvider, uiThreadProvider, threadExecutorProvider, firebaseLogUserDataUseCaseProvider);
  }

  public static ShowAllUsersReducer newInstance(GetUserUseCase getUserUseCase,
      GetAllSignInUserWithoutCurrentUserUseCase getAllSignInUserWithoutCurrentUserUseCase,
      UIThread uiThread, ThreadExecutor threadExecutor,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    // newInstance accepts already resolved objects, letting a caller that holds these five
    // dependencies build a reducer without any provider.
    return new ShowAllUsersReducer(getUserUseCase, getAllSignInUserWithoutCurrentUserUseCase, uiThread, threadExecutor, firebaseLogUserDataUseCase);
  }
}
