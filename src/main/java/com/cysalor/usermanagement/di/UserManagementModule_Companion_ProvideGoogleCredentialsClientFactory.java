/*
 * Builds a CredentialsClient for Dagger by passing a Context and a CredentialsOptions, each read
 * from its own Provider, to UserManagementModule.Companion.provideGoogleCredentialsClient. The
 * factory keeps both providers, so create returns a new factory on every call. A null client from
 * the module raises a NullPointerException.
 */
package com.cysalor.usermanagement.di;

import android.content.Context;

import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvideGoogleCredentialsClientFactory implements Factory<CredentialsClient> {
  private final Provider<Context> contextProvider;

  private final Provider<CredentialsOptions> optionsProvider;

  public UserManagementModule_Companion_ProvideGoogleCredentialsClientFactory(
      Provider<Context> contextProvider, Provider<CredentialsOptions> optionsProvider) {
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public CredentialsClient get() {
    // Both providers are queried on every get call, context first and then options. This class
    // keeps no reference to the client it returns.
    return provideGoogleCredentialsClient(contextProvider.get(), optionsProvider.get());
  }

  public static UserManagementModule_Companion_ProvideGoogleCredentialsClientFactory create(
      Provider<Context> contextProvider, Provider<CredentialsOptions> optionsProvider) {
    return new UserManagementModule_Companion_ProvideGoogleCredentialsClientFactory(contextProvider, optionsProvider);
  }

  // Static form lets a caller that already has both values get a checked client without a factory
  // instance.
  public static CredentialsClient provideGoogleCredentialsClient(Context context,
      CredentialsOptions options) {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.provideGoogleCredentialsClient(context, options));
  }
}
