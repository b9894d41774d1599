/*
 * Dagger factory for NetworkManagerServices: takes a Retrofit from its provider and lets it create
 * the service proxy through the module, throwing if the module returns null.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The requests' Retrofit service.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory implements Factory<NetworkManagerServices> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkManagerServices get() {
    // retrofit.create runs on every get(), so each call yields a new proxy.
    return provideServices$networkmanager_hiltRxRelease(retrofitProvider.get());
  }

  public static NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    // A fresh factory per call since it holds a provider.
    return new NetworkManagerModule_ProvideServices$networkmanager_hiltRxReleaseFactory(retrofitProvider);
  }

  // Static path for callers that already hold the Retrofit.
  public static NetworkManagerServices provideServices$networkmanager_hiltRxRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideServices$networkmanager_hiltRxRelease(retrofit));
  }
}
