/*
 * Builds PaymentRepositoryImpl objects over a PaymentRemoteDS. get takes the data source from its
 * provider on every call and constructs a fresh repository through newInstance.
 */
package com.cysalor.usermanagement.modules.payment.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentRemoteDS> paymentRemoteDSProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentRemoteDS> paymentRemoteDSProvider) {
    this.paymentRemoteDSProvider = paymentRemoteDSProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return newInstance(paymentRemoteDSProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentRemoteDS> paymentRemoteDSProvider) {
    return new PaymentRepositoryImpl_Factory(paymentRemoteDSProvider);
  }

  /**
   * The constructor is called directly, so a caller-supplied PaymentRemoteDS is used exactly as
   * given.
   */
  public static PaymentRepositoryImpl newInstance(PaymentRemoteDS paymentRemoteDS) {
    return new PaymentRepositoryImpl(paymentRemoteDS);
  }
}
