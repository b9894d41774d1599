/*
 * Dagger factory for the Token Retrofit: the client it is given carries the TOKEN_BASE_URL calls;
 * the Token qualifier lives on the module function, not here.
 */
package com.cysalor.networkmanager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Retrofit over the token client, with the identity service's base URL.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() resolves the client again and creates a new Retrofit.
    return provideRetrofitForToken$networkmanager_hiltRxRelease(clientProvider.get());
  }

  public static NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory create(Provider<OkHttpClient> clientProvider) {
    return new NetworkManagerModule_ProvideRetrofitForToken$networkmanager_hiltRxReleaseFactory(clientProvider);
  }

  // Static path for a caller that already has the token client; a null from the module throws.
  public static Retrofit provideRetrofitForToken$networkmanager_hiltRxRelease(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRetrofitForToken$networkmanager_hiltRxRelease(client));
  }
}
