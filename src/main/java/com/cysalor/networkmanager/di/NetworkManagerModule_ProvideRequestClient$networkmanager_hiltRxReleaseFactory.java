/*
 * Dagger factory for the request client. It keeps the four providers unresolved and, on each
 * get(), takes one value from each and passes them to the module function; a null result throws.
 * Keeping a single client is left to whatever wraps this factory.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The request client: token interceptor, logging, redirect and the 401 authenticator.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory implements Factory<OkHttpClient> {
  // Providers rather than values, so nothing is built until get().
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<OkhttpAuthenticator> authenticatorProvider;

  private final Provider<RedirectInterceptor> redirectInterceptorProvider;

  // Argument order matches the module function: token, logging, authenticator, redirect.
  public NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory(Provider<TokenInterceptor> tokenInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<OkhttpAuthenticator> authenticatorProvider, Provider<RedirectInterceptor> redirectInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.redirectInterceptorProvider = redirectInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Calls each provider on every get(), so unscoped bindings would yield new objects.
    return provideRequestClient$networkmanager_hiltRxRelease(tokenInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get(), redirectInterceptorProvider.get());
  }

  // A new factory per call, unlike the logging factory, because this one holds providers.
  public static NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory create(Provider<TokenInterceptor> tokenInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<OkhttpAuthenticator> authenticatorProvider, Provider<RedirectInterceptor> redirectInterceptorProvider) {
    return new NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory(tokenInterceptorProvider, loggingInterceptorProvider, authenticatorProvider, redirectInterceptorProvider);
  }

  // Static path for callers that already have all four objects; it skips the providers.
  public static OkHttpClient provideRequestClient$networkmanager_hiltRxRelease(TokenInterceptor tokenInterceptor, HttpLoggingInterceptor loggingInterceptor, OkhttpAuthenticator authenticator, RedirectInterceptor redirectInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRequestClient$networkmanager_hiltRxRelease(tokenInterceptor, loggingInterceptor, authenticator, redirectInterceptor));
  }
}
