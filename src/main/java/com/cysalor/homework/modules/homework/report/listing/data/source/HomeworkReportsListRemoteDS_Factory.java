/*
 * Creates the remote data source for homework report listings from a network repository and an
 * authenticated network gateway. Both providers are stored at construction and queried only inside
 * get(), which builds a new data source on each call.
 */
package com.cysalor.homework.modules.homework.report.listing.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeworkReportsListRemoteDS_Factory implements Factory<HomeworkReportsListRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> gatewayAuthProvider;

  public HomeworkReportsListRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> gatewayAuthProvider) {
    this.networkProvider = networkProvider;
    this.gatewayAuthProvider = gatewayAuthProvider;
  }

  @Override
  public HomeworkReportsListRemoteDS get() {
    // Arguments go to the constructor in the order network, then gateway auth. The two types
    // differ, so swapping them would not compile.
    return newInstance(networkProvider.get(), gatewayAuthProvider.get());
  }

  public static HomeworkReportsListRemoteDS_Factory create(
      Provider<NANetworkRepository> networkProvider, Provider<NAAuthNetwork> gatewayAuthProvider) {
    return new HomeworkReportsListRemoteDS_Factory(networkProvider, gatewayAuthProvider);
  }

  public static HomeworkReportsListRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork gatewayAuth) {
    return new HomeworkReportsListRemoteDS(network, gatewayAuth);
  }
}
