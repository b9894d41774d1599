/*
 * Builds SignOutViewModel instances for dependency injection. Three providers, one each for the
 * sign-out use case and the two executors, are resolved on every get() and passed to newInstance,
 * which calls the constructor. create() is how a component supplies the providers.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so one factory can build many view models.
 */
public final class SignOutViewModel_Factory implements Factory<SignOutViewModel> {
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public SignOutViewModel_Factory(
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.executorProvider = executorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  /**
   * Resolves all three providers on each call and returns a new view model; sharing follows
   * provider scope.
   */
  @Override
  public SignOutViewModel get() {
    return newInstance(
        signOutUseCaseProvider.get(), executorProvider.get(), postExecutorProvider.get());
  }

  public static SignOutViewModel_Factory create(
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SignOutViewModel_Factory(
        signOutUseCaseProvider, executorProvider, postExecutorProvider);
  }

  /**
   * The constructor's argument order is mirrored here, so a constructor change must be made in
   * this method and in get().
   */
  public static SignOutViewModel newInstance(
      SignOutUseCase signOutUseCase,
      ThreadExecutor executor,
      PostExecutionThread postExecutor) {
    return new SignOutViewModel(signOutUseCase, executor, postExecutor);
  }
}
