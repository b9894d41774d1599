/*
 * Supplies HomeworkPracticeRemoteDS objects to Dagger. get pulls a network repository and an auth
 * network from the two stored providers and passes them to newInstance, which calls the
 * constructor. The create and constructor paths only store the providers and build nothing until
 * get runs.
 */
package com.cysalor.homework.modules.homework.practice.details.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkPracticeRemoteDS_Factory implements Factory<HomeworkPracticeRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> gatewayAuthProvider;

  public HomeworkPracticeRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> gatewayAuthProvider) {
    this.networkProvider = networkProvider;
    this.gatewayAuthProvider = gatewayAuthProvider;
  }

  @Override
  public HomeworkPracticeRemoteDS get() {
    // Each call asks both providers again and builds a new data source. The arguments follow the
    // constructor's order: network first, then auth.
    return newInstance(networkProvider.get(), gatewayAuthProvider.get());
  }

  public static HomeworkPracticeRemoteDS_Factory create(
      Provider<NANetworkRepository> networkProvider, Provider<NAAuthNetwork> gatewayAuthProvider) {
    return new HomeworkPracticeRemoteDS_Factory(networkProvider, gatewayAuthProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the data source without a
   * provider.
   */
  public static HomeworkPracticeRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork gatewayAuth) {
    return new HomeworkPracticeRemoteDS(network, gatewayAuth);
  }
}
