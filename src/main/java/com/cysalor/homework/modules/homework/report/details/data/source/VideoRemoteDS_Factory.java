/*
 * Builds VideoRemoteDS objects for Dagger's Factory contract from a network repository provider
 * and an authenticated network provider. get reads both providers and passes the values to
 * newInstance, which runs the constructor, so each get produces a new data source.
 */
package com.cysalor.homework.modules.homework.report.details.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRemoteDS_Factory implements Factory<VideoRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  public VideoRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public VideoRemoteDS get() {
    // No instance is cached here, so every call yields a new VideoRemoteDS built on the current
    // provider values.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static VideoRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new VideoRemoteDS_Factory(networkProvider, authScopeProvider);
  }

  public static VideoRemoteDS newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new VideoRemoteDS(network, authScope);
  }
}
