/*
 * Dagger factory for the logging interceptor. It holds no providers, so create() returns one
 * shared instance kept in a holder class that loads on first use. get() and the static method both
 * call the module provider, and a null result throws.
 */
package com.cysalor.networkmanager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The logging interceptor shared by both clients.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$networkmanager_hiltRxRelease();
  }

  public static NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$networkmanager_hiltRxRelease() {
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideHttpLoggingInterceptor$networkmanager_hiltRxRelease());
  }

  // Class loading makes this instance lazy and created once per class loader.
  private static final class InstanceHolder {
    private static final NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory INSTANCE = new NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory();
  }
}
