/*
 * Builds UserSessionViewModel instances from eight providers. The constructor and create() only
 * store them, and each get() resolves every provider and passes the results to newInstance, which
 * calls the view model's constructor. Two of the inputs are the reducers built by
 * ShowAllUsersReducer_Factory and SignOutReducer_Factory, so making a view model also makes
 * whatever those providers return. Nothing is cached here: two get() calls make two view models
 * and ask each provider twice.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel;

import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase;
import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase;
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.ShowAllUsersReducer;
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces.SignOutReducer;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SetCurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionViewModel_Factory implements Factory<UserSessionViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * This is typed as PostExecutionThread, while both reducer factories ask for the concrete
   * UIThread, so the view model and its reducers rely on different bindings for their
   * post-execution thread.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * SignOutReducer_Factory also takes SetCurrentUserUseCase, UnRegisterCMTokenUseCase,
   * MarkScreenMessagesReadUseCase and FirebaseLogUserDataUseCase through its own providers. The
   * view model and its sign-out reducer therefore each get whatever their own provider returns for
   * these types.
   */
  private final Provider<SetCurrentUserUseCase> setCurrentUserUseCaseProvider;

  private final Provider<ShowAllUsersReducer> showAllUsersReducerProvider;

  private final Provider<SignOutReducer> signOutReducerProvider;

  private final Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider;

  private final Provider<UnRegisterCMTokenUseCase> unRegisterFcmTokenUseCaseProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  public UserSessionViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SetCurrentUserUseCase> setCurrentUserUseCaseProvider,
      Provider<ShowAllUsersReducer> showAllUsersReducerProvider,
      Provider<SignOutReducer> signOutReducerProvider,
      Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider,
      Provider<UnRegisterCMTokenUseCase> unRegisterFcmTokenUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get() runs.
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.setCurrentUserUseCaseProvider = setCurrentUserUseCaseProvider;
    this.showAllUsersReducerProvider = showAllUsersReducerProvider;
    this.signOutReducerProvider = signOutReducerProvider;
    this.fcmMarkScreenMessagesReadUseCaseProvider = fcmMarkScreenMessagesReadUseCaseProvider;
    this.unRegisterFcmTokenUseCaseProvider = unRegisterFcmTokenUseCaseProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
  }

  @Override
  public UserSessionViewModel get() {
    // Arguments are read left to right, so the providers are asked in field order. An exception
    // from one leaves the later providers uncalled, and no view model is built.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), setCurrentUserUseCaseProvider.get(), showAllUsersReducerProvider.get(), signOutReducerProvider.get(), fcmMarkScreenMessagesReadUseCaseProvider.get(), unRegisterFcmTokenUseCaseProvider.get(), firebaseLogUserDataUseCaseProvider.get());
  }

  public static UserSessionViewModel_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<SetCurrentUserUseCase> setCurrentUserUseCaseProvider,
      Provider<ShowAllUsersReducer> showAllUsersReducerProvider,
      Provider<SignOutReducer> signOutReducerProvider,
      Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider,
      Provider<UnRegisterCMTokenUseCase> unRegisterFcmTokenUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider) {
    return new UserSessionViewModel_Factory(threadExecutorProvider, postExecutorProvider, setCurrentUserUseCaseProvider, showAllUsersReducerProvider, signOutReducerProvider, fcmMarkScreenMessagesReadUseCaseProvider, unRegisterFcmTokenUseCaseProvider, firebaseLogUserDataUseCaseProvider);
  }

  public static UserSessionViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, SetCurrentUserUseCase setCurrentUserUseCase,
      ShowAllUsersReducer showAllUsersReducer, SignOutReducer signOutReducer,
      MarkScreenMessagesReadUseCase fcmMarkScreenMessagesReadUseCase,
      UnRegisterCMTokenUseCase unRegisterFcmTokenUseCase,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase) {
    // newInstance takes ready objects rather than providers, so code that already holds all eight
    // dependencies can build a view model without going through get().
    return new UserSessionViewModel(threadExecutor, postExecutor, setCurrentUserUseCase, showAllUsersReducer, signOutReducer, fcmMarkScreenMessagesReadUseCase, unRegisterFcmTokenUseCase, firebaseLogUserDataUseCase);
  }
}
