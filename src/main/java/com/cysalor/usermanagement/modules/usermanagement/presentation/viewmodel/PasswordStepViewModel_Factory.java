/*
 * Builds PasswordStepViewModel instances for dependency injection. The factory keeps five
 * providers matching the constructor: the sign-in use case, two executors, the logging use case,
 * and the credential-saving use case. get() resolves all five and forwards them to newInstance.
 * create() is the wiring entry point for a component, and newInstance() lets tests or other code
 * build the view model with concrete dependencies.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserCredentialSmartLockUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Carries no mutable state, so repeated get() calls are independent of each other.
 */
public final class PasswordStepViewModel_Factory implements Factory<PasswordStepViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  /**
   * Resolved lazily on each get(), like every other provider here.
   */
  private final Provider<SaveUserCredentialSmartLockUseCase>
      saveUserCredentialSmartLockUseCaseProvider;

  public PasswordStepViewModel_Factory(
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider,
      Provider<SaveUserCredentialSmartLockUseCase> saveUserCredentialSmartLockUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.executorProvider = executorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
    this.saveUserCredentialSmartLockUseCaseProvider = saveUserCredentialSmartLockUseCaseProvider;
  }

  /**
   * Produces a new PasswordStepViewModel on every call. Dependencies are new or shared according
   * to each Provider's scope.
   */
  @Override
  public PasswordStepViewModel get() {
    return newInstance(
        signInUseCaseProvider.get(),
        executorProvider.get(),
        postExecutorProvider.get(),
        firebaseLogUserDataUseCaseProvider.get(),
        saveUserCredentialSmartLockUseCaseProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them.
   */
  public static PasswordStepViewModel_Factory create(
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider,
      Provider<SaveUserCredentialSmartLockUseCase> saveUserCredentialSmartLockUseCaseProvider) {
    return new PasswordStepViewModel_Factory(
        signInUseCaseProvider,
        executorProvider,
        postExecutorProvider,
        firebaseLogUserDataUseCaseProvider,
        saveUserCredentialSmartLockUseCaseProvider);
  }

  /**
   * The single constructor call in this factory. Changing the constructor requires matching
   * changes here, in the fields, in create(), and in get().
   */
  public static PasswordStepViewModel newInstance(
      SignInUseCase signInUseCase,
      ThreadExecutor executor,
      PostExecutionThread postExecutor,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase,
      SaveUserCredentialSmartLockUseCase saveUserCredentialSmartLockUseCase) {
    return new PasswordStepViewModel(
        signInUseCase,
        executor,
        postExecutor,
        firebaseLogUserDataUseCase,
        saveUserCredentialSmartLockUseCase);
  }
}
