/*
 * Builds EmailStepViewModel instances for dependency injection. The factory stores five providers,
 * one per constructor argument. get() resolves them in constructor order and hands them to
 * newInstance. The static create() is how a component supplies the providers, and newInstance() is
 * the single path to the constructor, usable with dependencies already in hand.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUsersCredentialsUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.VerifyUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond its providers, so a single factory can produce any number of view models.
 */
public final class EmailStepViewModel_Factory implements Factory<EmailStepViewModel> {
  private final Provider<VerifyUserUseCase> verifyUserProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  /**
   * The field name differs from the type it provides, GetUsersCredentialsUseCase. The type, not
   * the name, decides what gets injected.
   */
  private final Provider<GetUsersCredentialsUseCase> getUserCredentialSmartLockUserCaseProvider;

  public EmailStepViewModel_Factory(
      Provider<VerifyUserUseCase> verifyUserProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider,
      Provider<GetUsersCredentialsUseCase> getUserCredentialSmartLockUserCaseProvider) {
    this.verifyUserProvider = verifyUserProvider;
    this.executorProvider = executorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
    this.getUserCredentialSmartLockUserCaseProvider = getUserCredentialSmartLockUserCaseProvider;
  }

  /**
   * Each call resolves all five providers and builds a new EmailStepViewModel. Any sharing of the
   * use cases or executors comes from the providers' scopes, not from this factory.
   */
  @Override
  public EmailStepViewModel get() {
    return newInstance(
        verifyUserProvider.get(),
        executorProvider.get(),
        postExecutorProvider.get(),
        firebaseLogUserDataUseCaseProvider.get(),
        getUserCredentialSmartLockUserCaseProvider.get());
  }

  /**
   * Builds a new factory around the given providers. Nothing is resolved until get() is called.
   */
  public static EmailStepViewModel_Factory create(
      Provider<VerifyUserUseCase> verifyUserProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider,
      Provider<GetUsersCredentialsUseCase> getUserCredentialSmartLockUserCaseProvider) {
    return new EmailStepViewModel_Factory(
        verifyUserProvider,
        executorProvider,
        postExecutorProvider,
        firebaseLogUserDataUseCaseProvider,
        getUserCredentialSmartLockUserCaseProvider);
  }

  /**
   * The parameter order must match the EmailStepViewModel constructor. Adding a dependency means
   * updating this method, the fields, the constructor above, create(), and get() together.
   */
  public static EmailStepViewModel newInstance(
      VerifyUserUseCase verifyUser,
      ThreadExecutor executor,
      PostExecutionThread postExecutor,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase,
      GetUsersCredentialsUseCase getUserCredentialSmartLockUserCase) {
    return new EmailStepViewModel(
        verifyUser,
        executor,
        postExecutor,
        firebaseLogUserDataUseCase,
        getUserCredentialSmartLockUserCase);
  }
}
