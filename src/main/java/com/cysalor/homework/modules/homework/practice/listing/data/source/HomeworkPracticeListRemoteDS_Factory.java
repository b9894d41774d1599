/*
 * Builds HomeworkPracticeListRemoteDS objects for Dagger from two providers, one for a network
 * repository and one for an authenticated network. get() takes a value from each provider on every
 * call and hands both to newInstance, which calls the constructor; create() and the constructor
 * only store the providers.
 */
package com.cysalor.homework.modules.homework.practice.listing.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPracticeListRemoteDS_Factory implements Factory<HomeworkPracticeListRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> gatewayAuthProvider;

  public HomeworkPracticeListRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> gatewayAuthProvider) {
    this.networkProvider = networkProvider;
    this.gatewayAuthProvider = gatewayAuthProvider;
  }

  @Override
  public HomeworkPracticeListRemoteDS get() {
    // Providers are read in argument order, network first, so any scoping or reuse of these
    // objects depends on the providers themselves.
    return newInstance(networkProvider.get(), gatewayAuthProvider.get());
  }

  public static HomeworkPracticeListRemoteDS_Factory create(
      Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> gatewayAuthProvider) {
    return new HomeworkPracticeListRemoteDS_Factory(networkProvider, gatewayAuthProvider);
  }

  public static HomeworkPracticeListRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork gatewayAuth) {
    return new HomeworkPracticeListRemoteDS(network, gatewayAuth);
  }
}
