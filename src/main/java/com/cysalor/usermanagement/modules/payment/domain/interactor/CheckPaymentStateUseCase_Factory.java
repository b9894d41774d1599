/*
 * Builds CheckPaymentStateUseCase objects by combining two dependencies: a PaymentStateUseCase and
 * a UserRepository. get asks both providers on every call and hands the results to newInstance in
 * constructor order. The result is that each call makes a new use case object.
 */
package com.cysalor.usermanagement.modules.payment.domain.interactor;

import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPaymentStateUseCase_Factory implements Factory<CheckPaymentStateUseCase> {
  /**
   * This provider yields another use case, so building one CheckPaymentStateUseCase also builds or
   * fetches a PaymentStateUseCase through that factory chain.
   */
  private final Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckPaymentStateUseCase_Factory(
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.paymentStateUseCaseProvider = paymentStateUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckPaymentStateUseCase get() {
    // The payment state use case is resolved before the user repository; if its provider throws,
    // the repository is never requested.
    return newInstance(paymentStateUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static CheckPaymentStateUseCase_Factory create(
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckPaymentStateUseCase_Factory(paymentStateUseCaseProvider, userRepositoryProvider);
  }

  /**
   * The arguments map one-to-one onto the CheckPaymentStateUseCase constructor, so a change to
   * that constructor's parameter list must be matched here.
   */
  public static CheckPaymentStateUseCase newInstance(PaymentStateUseCase paymentStateUseCase,
      UserRepository userRepository) {
    return new CheckPaymentStateUseCase(paymentStateUseCase, userRepository);
  }
}
