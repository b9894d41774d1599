/*
 * Builds CreatePasswordViewModel instances for dependency injection. The factory holds one
 * Provider per constructor argument. Each get() resolves all four providers and passes them to
 * newInstance, which calls the constructor. create() is how a component wires the providers in,
 * and newInstance() lets code that already holds the dependencies build the view model directly.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserCredentialSmartLockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so one factory can be reused for every request.
 */
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<CreateUserPasswordUseCase> createUserPasswordProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<SaveUserCredentialSmartLockUseCase>
      saveUserCredentialSmartLockUseCaseProvider;

  public CreatePasswordViewModel_Factory(
      Provider<CreateUserPasswordUseCase> createUserPasswordProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SaveUserCredentialSmartLockUseCase> saveUserCredentialSmartLockUseCaseProvider) {
    this.createUserPasswordProvider = createUserPasswordProvider;
    this.executorProvider = executorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.saveUserCredentialSmartLockUseCaseProvider = saveUserCredentialSmartLockUseCaseProvider;
  }

  /**
   * Every call constructs a new view model. Whether the four dependencies are shared between view
   * models depends on how each Provider is scoped.
   */
  @Override
  public CreatePasswordViewModel get() {
    return newInstance(
        createUserPasswordProvider.get(),
        executorProvider.get(),
        postExecutorProvider.get(),
        saveUserCredentialSmartLockUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time rather than a cached one, because the providers differ per
   * component.
   */
  public static CreatePasswordViewModel_Factory create(
      Provider<CreateUserPasswordUseCase> createUserPasswordProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SaveUserCredentialSmartLockUseCase> saveUserCredentialSmartLockUseCaseProvider) {
    return new CreatePasswordViewModel_Factory(
        createUserPasswordProvider,
        executorProvider,
        postExecutorProvider,
        saveUserCredentialSmartLockUseCaseProvider);
  }

  /**
   * The only constructor call here. A change to the CreatePasswordViewModel constructor must be
   * mirrored in this signature, the provider fields, and get().
   */
  public static CreatePasswordViewModel newInstance(
      CreateUserPasswordUseCase createUserPassword,
      ThreadExecutor executor,
      PostExecutionThread postExecutor,
      SaveUserCredentialSmartLockUseCase saveUserCredentialSmartLockUseCase) {
    return new CreatePasswordViewModel(
        createUserPassword, executor, postExecutor, saveUserCredentialSmartLockUseCase);
  }
}
