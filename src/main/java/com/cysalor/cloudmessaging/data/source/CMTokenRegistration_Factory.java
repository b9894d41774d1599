/*
 * Builds CMTokenRegistration objects from three dependencies: a NANetworkRepository, a
 * NAAuthNetwork and a Gson. The providers are kept as given and read only inside get(), which
 * passes one value from each to the CMTokenRegistration constructor and returns the result.
 */
package com.cysalor.cloudmessaging.data.source;

import com.google.gson.Gson;
import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMTokenRegistration_Factory implements Factory<CMTokenRegistration> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<NAAuthNetwork> authScopeProvider;

  private final Provider<Gson> gsonProvider;

  public CMTokenRegistration_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CMTokenRegistration get() {
    // Values are read in the constructor's parameter order (network, auth scope, Gson). Whether
    // each get() receives new or shared dependencies depends on the providers passed to create(),
    // since this factory caches nothing.
    return newInstance(networkProvider.get(), authScopeProvider.get(), gsonProvider.get());
  }

  public static CMTokenRegistration_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider) {
    return new CMTokenRegistration_Factory(networkProvider, authScopeProvider, gsonProvider);
  }

  // Lets callers that already hold all three dependencies build the object directly.
  public static CMTokenRegistration newInstance(NANetworkRepository network,
      NAAuthNetwork authScope, Gson gson) {
    return new CMTokenRegistration(network, authScope, gson);
  }
}
