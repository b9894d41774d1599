/*
 * Supplies Dagger with the CredentialsOptions built by
 * UserManagementModule.Companion.provideGoogleCredentialsOptions, and throws a
 * NullPointerException if that method returns null.
 */
package com.cysalor.usermanagement.di;

import com.google.android.gms.auth.api.credentials.CredentialsOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvideGoogleCredentialsOptionsFactory implements Factory<CredentialsOptions> {
  @Override
  public CredentialsOptions get() {
    return provideGoogleCredentialsOptions();
  }

  public static UserManagementModule_Companion_ProvideGoogleCredentialsOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CredentialsOptions provideGoogleCredentialsOptions() {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.provideGoogleCredentialsOptions());
  }

  // The options need no inputs, so the factory is stateless. One instance, created lazily and
  // safely across threads on first use of create, serves every caller.
  private static final class InstanceHolder {
    private static final UserManagementModule_Companion_ProvideGoogleCredentialsOptionsFactory INSTANCE = new UserManagementModule_Companion_ProvideGoogleCredentialsOptionsFactory();
  }
}
