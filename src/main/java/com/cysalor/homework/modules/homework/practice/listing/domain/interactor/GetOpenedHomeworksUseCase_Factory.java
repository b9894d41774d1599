/*
 * Supplies GetOpenedHomeworksUseCase to Dagger from five dependencies: a listing repository, a
 * payment-state check, a token registration use case, a user lookup and a mark-messages-read use
 * case. The constructor and create() only store the providers, and nothing is resolved until get()
 * runs. Each get() resolves all five providers and passes the results to newInstance, so a new use
 * case is built per call, while whether its dependencies are shared depends on what each provider
 * returns.
 */
package com.cysalor.homework.modules.homework.practice.listing.domain.interactor;

import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase;
import com.cysalor.cloudmessaging.domain.interactors.token.RegisterCMTokenUseCase;
import com.cysalor.homework.modules.homework.practice.listing.domain.repository.HomeworkPracticeListRepository;
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenedHomeworksUseCase_Factory implements Factory<GetOpenedHomeworksUseCase> {
  private final Provider<HomeworkPracticeListRepository> repositoryProvider;

  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  private final Provider<RegisterCMTokenUseCase> registerFcmTokenUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider;

  public GetOpenedHomeworksUseCase_Factory(
      Provider<HomeworkPracticeListRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<RegisterCMTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
    this.registerFcmTokenUseCaseProvider = registerFcmTokenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.fcmMarkScreenMessagesReadUseCaseProvider = fcmMarkScreenMessagesReadUseCaseProvider;
  }

  @Override
  public GetOpenedHomeworksUseCase get() {
    // All five providers are resolved on every call, in constructor order; an exception from any
    // one of them propagates out of get() before the use case is created.
    return newInstance(repositoryProvider.get(), checkPaymentStateUseCaseProvider.get(), registerFcmTokenUseCaseProvider.get(), getUserUseCaseProvider.get(), fcmMarkScreenMessagesReadUseCaseProvider.get());
  }

  public static GetOpenedHomeworksUseCase_Factory create(
      Provider<HomeworkPracticeListRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider,
      Provider<RegisterCMTokenUseCase> registerFcmTokenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MarkScreenMessagesReadUseCase> fcmMarkScreenMessagesReadUseCaseProvider) {
    // Performs no validation, so a null provider is only noticed when get() dereferences it and
    // throws NullPointerException.
    return new GetOpenedHomeworksUseCase_Factory(repositoryProvider, checkPaymentStateUseCaseProvider, registerFcmTokenUseCaseProvider, getUserUseCaseProvider, fcmMarkScreenMessagesReadUseCaseProvider);
  }

  public static GetOpenedHomeworksUseCase newInstance(
      HomeworkPracticeListRepository repository, CheckPaymentStateUseCase checkPaymentStateUseCase,
      RegisterCMTokenUseCase registerFcmTokenUseCase, GetUserUseCase getUserUseCase,
      MarkScreenMessagesReadUseCase fcmMarkScreenMessagesReadUseCase) {
    // Accepts already resolved instances, letting callers skip the providers; every argument
    // reaches the constructor unchanged.
    return new GetOpenedHomeworksUseCase(repository, checkPaymentStateUseCase, registerFcmTokenUseCase, getUserUseCase, fcmMarkScreenMessagesReadUseCase);
  }
}
