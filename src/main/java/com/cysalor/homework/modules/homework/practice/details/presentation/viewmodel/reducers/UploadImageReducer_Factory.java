/*
 * Builds UploadImageReducer objects for Dagger from five providers: a file-validation use case, an
 * image-upload use case, a UI thread, a thread executor and a logging use case. The constructor
 * keeps the providers, get() resolves all of them on each call, and newInstance performs the
 * constructor call, so both the injection path and direct construction run through the same single
 * place.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UploadImageUseCase;
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.ValidateFileUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageReducer_Factory implements Factory<UploadImageReducer> {
  private final Provider<ValidateFileUseCase> validateFileUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  /**
   * Nothing is validated here; a null provider leads to a NullPointerException only when get() is
   * first called.
   */
  public UploadImageReducer_Factory(Provider<ValidateFileUseCase> validateFileUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.validateFileUseCaseProvider = validateFileUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public UploadImageReducer get() {
    // Providers are asked in the same order as the fields and the constructor parameters; a new
    // reducer is returned each time, with whatever instances the providers hand out at that
    // moment.
    return newInstance(validateFileUseCaseProvider.get(), uploadImageUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameters; it adds no behaviour.
   */
  public static UploadImageReducer_Factory create(
      Provider<ValidateFileUseCase> validateFileUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider, Provider<UIThread> uiThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new UploadImageReducer_Factory(validateFileUseCaseProvider, uploadImageUseCaseProvider, uiThreadProvider, threadExecutorProvider, firebaseLogUserDataUseCaseProvider);
  }

  /**
   * Keeping this separate from get() lets callers build the reducer from concrete dependencies;
   * its parameter list must follow the reducer constructor's order, which the distinct types
   * enforce at compile time.
   */
  public static UploadImageReducer newInstance(ValidateFileUseCase validateFileUseCase,
      UploadImageUseCase uploadImageUseCase, UIThread uiThread, ThreadExecutor threadExecutor,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    return new UploadImageReducer(validateFileUseCase, uploadImageUseCase, uiThread, threadExecutor, firebaseLogUserDataUseCase);
  }
}
