/*
 * Builds ReportDetailsRemoteDs objects for Dagger's Factory contract from a network repository
 * provider and an authenticated network provider. get reads both providers and passes the values
 * to newInstance, which calls the constructor, so each get produces a new data source.
 */
package com.cysalor.homework.modules.homework.report.details.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailsRemoteDs_Factory implements Factory<ReportDetailsRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public ReportDetailsRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public ReportDetailsRemoteDs get() {
    // Both providers are read on every call, so a new ReportDetailsRemoteDs receives whatever
    // network objects those providers hand out at that moment.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static ReportDetailsRemoteDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new ReportDetailsRemoteDs_Factory(networkProvider, authScopeProvider);
  }

  public static ReportDetailsRemoteDs newInstance(NANetworkRepository network,
      NAAuthNetwork authScope) {
    return new ReportDetailsRemoteDs(network, authScope);
  }
}
