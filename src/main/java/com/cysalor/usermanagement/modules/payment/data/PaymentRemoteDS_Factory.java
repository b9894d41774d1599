/*
 * Builds PaymentRemoteDS objects from two collaborators, an NANetworkRepository and an
 * NAAuthNetwork. get asks both providers on every call and passes the two values to newInstance,
 * which calls the constructor, so each call gives a new data source.
 */
package com.cysalor.usermanagement.modules.payment.data;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRemoteDS_Factory implements Factory<PaymentRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  /**
   * The field and parameter name call this a payment scope, but its type is NAAuthNetwork, and the
   * two providers are kept separately.
   */
  private final Provider<NAAuthNetwork> paymentScopeProvider;

  public PaymentRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> paymentScopeProvider) {
    this.networkProvider = networkProvider;
    this.paymentScopeProvider = paymentScopeProvider;
  }

  @Override
  public PaymentRemoteDS get() {
    // The arguments are evaluated left to right, so if networkProvider throws,
    // paymentScopeProvider is never queried.
    return newInstance(networkProvider.get(), paymentScopeProvider.get());
  }

  public static PaymentRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> paymentScopeProvider) {
    return new PaymentRemoteDS_Factory(networkProvider, paymentScopeProvider);
  }

  public static PaymentRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork paymentScope) {
    return new PaymentRemoteDS(network, paymentScope);
  }
}
