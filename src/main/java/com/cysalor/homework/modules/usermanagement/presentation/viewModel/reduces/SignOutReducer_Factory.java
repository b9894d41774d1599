/*
 * Builds SignOutReducer objects from eight providers. The constructor and create() only store
 * them, and get() resolves all eight and passes them to newInstance, which runs the reducer's
 * constructor. UserSessionViewModel_Factory takes these reducers through its
 * signOutReducerProvider. It also asks for four of the same dependency types
 * (UnRegisterCMTokenUseCase, SetCurrentUserUseCase, FirebaseLogUserDataUseCase and
 * MarkScreenMessagesReadUseCase) through its own providers. No reducer is kept, so each get()
 * builds a new one.
 */
package com.cysalor.homework.modules.usermanagement.presentation.viewModel.reduces;

import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase;
import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase;
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetNextUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SetCurrentUserUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SignOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutReducer_Factory implements Factory<SignOutReducer> {
  private final Provider<UnRegisterCMTokenUseCase> unRegisterFcmTokenUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetNextUserUseCase> getNextUserUseCaseProvider;

  private final Provider<SetCurrentUserUseCase> setCurrentUserUseCaseProvider;

  private final Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider;

  private final Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider;

  /**
   * UIThread and ThreadExecutor are injected here just as in ShowAllUsersReducer_Factory, so both
   * reducers depend on the same executor types.
   */
  private final Provider<UIThread> uiThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public SignOutReducer_Factory(Provider<UnRegisterCMTokenUseCase> unRegisterFcmTokenUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetNextUserUseCase> getNextUserUseCaseProvider,
      Provider<SetCurrentUserUseCase> setCurrentUserUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider,
      Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    // Storing the providers calls none of them, so creating this factory builds no dependency;
    // resolution waits until get().
    this.unRegisterFcmTokenUseCaseProvider = unRegisterFcmTokenUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getNextUserUseCaseProvider = getNextUserUseCaseProvider;
    this.setCurrentUserUseCaseProvider = setCurrentUserUseCaseProvider;
    this.firebaseLogUserDataUseCaseProvider = firebaseLogUserDataUseCaseProvider;
    this.fcmMarkScreenMessagesReadUseCaseProvider = fcmMarkScreenMessagesReadUseCaseProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SignOutReducer get() {
    // Providers are asked left to right in newInstance's parameter order, and an exception in one
    // stops the later calls so no reducer is produced. Each get() asks all eight again, so two
    // reducers share an object only when a provider returns the same one.
    return newInstance(unRegisterFcmTokenUseCaseProvider.get(), signOutUseCaseProvider.get(), getNextUserUseCaseProvider.get(), setCurrentUserUseCaseProvider.get(), firebaseLogUserDataUseCaseProvider.get(), fcmMarkScreenMessagesReadUseCaseProvider.get(), uiThreadProvider.get(), threadExecutorProvider.get());
  }

  public static SignOutReducer_Factory create(
      Provider<UnRegisterCMTokenUseCase> unRegisterFcmTokenUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetNextUserUseCase> getNextUserUseCaseProvider,
      Provider<SetCurrentUserUseCase> setCurrentUserUseCaseProvider,
      Provider<FirebaseLogUserDataUseCase> firebaseLogUserDataUseCaseProvider,
      Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider,
      Provider<UIThread> uiThreadProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    // create() passes its arguments to the constructor unchanged, giving a static entry point
    // alongside the public constructor.
    return new SignOutReducer_Factory(unRegisterFcmTokenUseCaseProvider, signOutUseCaseProvider, getNextUserUseCaseProvider, setCurrentUserUseCaseProvider, firebaseLogUserDataUseCaseProvider, fcmMarkScreenMessagesReadUseCaseProvider, uiThreadProvider, threadExecutorProvider);
  }

  public static SignOutReducer newInstance(UnRegisterCMTokenUseCase unRegisterFcmTokenUseCase,
      SignOutUseCase signOutUseCase, GetNextUserUseCase getNextUserUseCase,
      SetCurrentUserUseCase setCurrentUserUseCase,
      FirebaseLogUserDataUseCase firebaseLogUserDataUseCase,
      MarkScreenMessagesReadUseCase fcmMarkScreenMessagesReadUseCase, UIThread uiThread,
      ThreadExecutor threadExecutor) {
    // newInstance takes the eight dependencies already resolved, so a caller holding them can
    // build a reducer without any provider.
    return new SignOutReducer(unRegisterFcmTokenUseCase, signOutUseCase, getNextUserUseCase, setCurrentUserUseCase, firebaseLogUserDataUseCase, fcmMarkScreenMessagesReadUseCase, uiThread, threadExecutor);
  }
}
