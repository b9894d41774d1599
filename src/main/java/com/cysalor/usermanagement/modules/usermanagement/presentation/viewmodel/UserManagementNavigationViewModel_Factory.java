/*
 * Builds UserManagementNavigationViewModel instances from two providers, a ThreadExecutor and a
 * PostExecutionThread. get() resolves both providers and calls newInstance, and create() is how a
 * component wires the providers in. Unlike the other factories, this one injects no use case.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementNavigationViewModel_Factory implements Factory<UserManagementNavigationViewModel> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public UserManagementNavigationViewModel_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.executorProvider = executorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  /**
   * Every call constructs a new view model; the two executors are shared or fresh according to
   * their providers' scopes.
   */
  @Override
  public UserManagementNavigationViewModel get() {
    return newInstance(executorProvider.get(), postExecutorProvider.get());
  }

  public static UserManagementNavigationViewModel_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new UserManagementNavigationViewModel_Factory(executorProvider, postExecutorProvider);
  }

  /**
   * Takes both executors in constructor order, so a constructor change must be matched here and in
   * get().
   */
  public static UserManagementNavigationViewModel newInstance(
      ThreadExecutor executor, PostExecutionThread postExecutor) {
    return new UserManagementNavigationViewModel(executor, postExecutor);
  }
}
