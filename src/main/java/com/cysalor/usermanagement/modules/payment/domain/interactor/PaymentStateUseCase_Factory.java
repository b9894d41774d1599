/*
 * Builds PaymentStateUseCase objects around a PaymentRepository interface. get takes the
 * repository from its provider on every call and constructs a new use case through newInstance.
 */
package com.cysalor.usermanagement.modules.payment.domain.interactor;

import com.cysalor.usermanagement.modules.payment.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStateUseCase_Factory implements Factory<PaymentStateUseCase> {
  /**
   * The type is the PaymentRepository interface rather than PaymentRepositoryImpl, so whichever
   * binding the component holds for that interface is what gets injected.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentStateUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentStateUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentStateUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentStateUseCase_Factory(paymentRepositoryProvider);
  }

  public static PaymentStateUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentStateUseCase(paymentRepository);
  }
}
