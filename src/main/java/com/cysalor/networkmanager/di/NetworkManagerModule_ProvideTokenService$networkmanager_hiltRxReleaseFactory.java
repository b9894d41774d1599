/*
 * Supplies the TokenService to the dependency graph: each get() asks the injected provider for a
 * Retrofit and passes it to NetworkManagerModule's provide method through the static helper, and
 * create() builds the factory around that provider.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The token endpoint's Retrofit service.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory implements Factory<TokenService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenService get() {
    return provideTokenService$networkmanager_hiltRxRelease(retrofitProvider.get());
  }

  public static NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkManagerModule_ProvideTokenService$networkmanager_hiltRxReleaseFactory(retrofitProvider);
  }

  public static TokenService provideTokenService$networkmanager_hiltRxRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideTokenService$networkmanager_hiltRxRelease(retrofit));
  }
}
