/*
 * Constructs HomeViewModel with a ThreadExecutor, a PostExecutionThread and the Firebase user-data
 * logging use case. The three providers are stored at creation and resolved in that order on each
 * get(). Every call to get() returns a new view model. Any keeping of one view model across screen
 * rotations has to come from whatever code calls this factory, since nothing here retains an
 * instance.
 */
package com.cysalor.homework.modules.home.presentaion.viewmodel;

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public HomeViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments go in constructor order: executor, post-execution thread, logging use case. An
    // exception from any provider stops construction before the view model exists.
    return newInstance(executorThreadProvider.get(), postExecutionThreadProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new HomeViewModel_Factory(executorThreadProvider, postExecutionThreadProvider, firebaseLogUserDataUseCaseProvider);
  }

  public static HomeViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutionThread,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    // Direct construction path for callers that already hold all three dependencies.
    return new HomeViewModel(executorThread, postExecutionThread, firebaseLogUserDataUseCase);
  }
}
