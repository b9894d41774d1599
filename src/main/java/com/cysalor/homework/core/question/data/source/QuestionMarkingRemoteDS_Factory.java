/*
 * Builds QuestionMarkingRemoteDS from a network repository, an auth network and Gson. The
 * providers are captured once, and each get() reads all three and passes them to newInstance in
 * constructor order. Unlike LoggingRemoteDS, this order places the auth network before Gson and
 * takes no Context.
 */
package com.cysalor.homework.core.question.data.source;

import com.google.gson.Gson;
import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionMarkingRemoteDS_Factory implements Factory<QuestionMarkingRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  private final Provider<Gson> gsonProvider;

  public QuestionMarkingRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QuestionMarkingRemoteDS get() {
    return newInstance(networkProvider.get(), authScopeProvider.get(), gsonProvider.get());
  }

  public static QuestionMarkingRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider) {
    return new QuestionMarkingRemoteDS_Factory(networkProvider, authScopeProvider, gsonProvider);
  }

  /**
   * Arguments go to the constructor as network, then authScope, then gson. Because the three types
   * differ, a swapped order would not compile.
   */
  public static QuestionMarkingRemoteDS newInstance(NANetworkRepository network,
      NAAuthNetwork authScope, Gson gson) {
    return new QuestionMarkingRemoteDS(network, authScope, gson);
  }
}
