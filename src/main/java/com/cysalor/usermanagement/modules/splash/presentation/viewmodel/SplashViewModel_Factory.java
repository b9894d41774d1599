/*
 * Constructs SplashViewModel from five dependencies: two user-management use cases, a syncing
 * contract, a ThreadExecutor and a PostExecutionThread. get resolves each provider once per call,
 * in constructor-parameter order, and passes the results to newInstance, which calls the
 * constructor. Nothing is cached here, so every get builds a new view model. create and the public
 * constructor are two equivalent ways to build the factory.
 */
package com.cysalor.usermanagement.modules.splash.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.contracts.UserManagementSyncingContract;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * All five provider fields are final and set once in the constructor, and the factory keeps no
   * other state.
   */
  private final Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<UserManagementSyncingContract> userManagementSyncingContractProvider;

  /**
   * The thread executor and the post-execution thread come from separate providers, so each can be
   * bound on its own in the component.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public SplashViewModel_Factory(Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<UserManagementSyncingContract> userManagementSyncingContractProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.userManagementSyncingContractProvider = userManagementSyncingContractProvider;
    this.executorProvider = executorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are called left to right in argument order. If one of them throws, the later
    // ones are not queried and no view model is created.
    return newInstance(isLoggedInUseCaseProvider.get(), updateUserInfoUseCaseProvider.get(), userManagementSyncingContractProvider.get(), executorProvider.get(), postExecutorProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<UserManagementSyncingContract> userManagementSyncingContractProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    // This is identical to calling the constructor; the static form matches the create methods of
    // the other factories that a component calls.
    return new SplashViewModel_Factory(isLoggedInUseCaseProvider, updateUserInfoUseCaseProvider, userManagementSyncingContractProvider, executorProvider, postExecutorProvider);
  }

  /**
   * Can be used without providers, for example by tests that pass ready objects. The arguments map
   * one-to-one onto SplashViewModel's constructor in the same order, so a change to that
   * constructor must be matched here and in get.
   */
  public static SplashViewModel newInstance(IsUserLoggedInUseCase isLoggedInUseCase,
      UpdateUserInfoUseCase updateUserInfoUseCase,
      UserManagementSyncingContract userManagementSyncingContract, ThreadExecutor executor,
      PostExecutionThread postExecutor) {
    return new SplashViewModel(isLoggedInUseCase, updateUserInfoUseCase, userManagementSyncingContract, executor, postExecutor);
  }
}
