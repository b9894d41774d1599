/*
 * Builds LoggingRemoteDS instances for Dagger. The constructor stores four providers, and each
 * get() pulls a context, a network repository, Gson and an auth network from them and passes them
 * to newInstance, which calls the constructor. create() is the static way to build the factory.
 * newInstance lets callers that already hold the four values skip the providers.
 */
package com.cysalor.homework.core.logging.data.source;

import android.content.Context;

import com.google.gson.Gson;
import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingRemoteDS_Factory implements Factory<LoggingRemoteDS> {
  private final Provider<Context> contextProvider;

  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NAAuthNetwork> loggingAuthScopeProvider;

  public LoggingRemoteDS_Factory(Provider<Context> contextProvider,
      Provider<NANetworkRepository> networkProvider, Provider<Gson> gsonProvider,
      Provider<NAAuthNetwork> loggingAuthScopeProvider) {
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
    this.gsonProvider = gsonProvider;
    this.loggingAuthScopeProvider = loggingAuthScopeProvider;
  }

  @Override
  public LoggingRemoteDS get() {
    // Each call asks every provider afresh, so whether the same dependency instances are reused
    // depends on how the providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), networkProvider.get(), gsonProvider.get(), loggingAuthScopeProvider.get());
  }

  public static LoggingRemoteDS_Factory create(Provider<Context> contextProvider,
      Provider<NANetworkRepository> networkProvider, Provider<Gson> gsonProvider,
      Provider<NAAuthNetwork> loggingAuthScopeProvider) {
    return new LoggingRemoteDS_Factory(contextProvider, networkProvider, gsonProvider, loggingAuthScopeProvider);
  }

  public static LoggingRemoteDS newInstance(Context context, NANetworkRepository network,
      Gson gson, NAAuthNetwork loggingAuthScope) {
    return new LoggingRemoteDS(context, network, gson, loggingAuthScope);
  }
}
