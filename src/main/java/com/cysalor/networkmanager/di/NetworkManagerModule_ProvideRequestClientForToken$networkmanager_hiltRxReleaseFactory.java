/*
 * Dagger factory for the Token client: two providers, resolved on each get() and passed to the
 * module function, whose null result throws. Nothing in this class carries the Token qualifier; it
 * sits on the module function.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The token client (qualified "Token"): logging and redirect only.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<RedirectInterceptor> redirectInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // Order is redirect then logging, as in the module function's parameters, the reverse of the
  // order the client adds them.
  public NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory(Provider<RedirectInterceptor> redirectInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.redirectInterceptorProvider = redirectInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() resolves both providers again and builds a new client.
    return provideRequestClientForToken$networkmanager_hiltRxRelease(redirectInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory create(Provider<RedirectInterceptor> redirectInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory(redirectInterceptorProvider, loggingInterceptorProvider);
  }

  // Static path for callers holding both interceptors already.
  public static OkHttpClient provideRequestClientForToken$networkmanager_hiltRxRelease(RedirectInterceptor redirectInterceptor, HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRequestClientForToken$networkmanager_hiltRxRelease(redirectInterceptor, loggingInterceptor));
  }
}
