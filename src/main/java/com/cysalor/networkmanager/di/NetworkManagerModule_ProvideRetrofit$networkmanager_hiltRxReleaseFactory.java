/*
 * Dagger factory for the unqualified Retrofit: each get() takes a client from its provider, builds
 * Retrofit on BASE_URL through the module, and throws on a null result.
 */
package com.cysalor.networkmanager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit over the request client.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving the client here, not in the constructor, defers building it until Retrofit is
    // asked for.
    return provideRetrofit$networkmanager_hiltRxRelease(clientProvider.get());
  }

  public static NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory create(Provider<OkHttpClient> clientProvider) {
    return new NetworkManagerModule_ProvideRetrofit$networkmanager_hiltRxReleaseFactory(clientProvider);
  }

  // Static path for a caller that already has the client.
  public static Retrofit provideRetrofit$networkmanager_hiltRxRelease(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRetrofit$networkmanager_hiltRxRelease(client));
  }
}
