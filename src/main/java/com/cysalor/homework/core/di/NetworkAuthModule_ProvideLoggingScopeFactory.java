/*
 * Provides the NAAuthNetwork built by NetworkAuthModule.provideLoggingScope, with the module as
 * its only input.
 */
package com.cysalor.homework.core.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkAuthModule_ProvideLoggingScopeFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideLoggingScopeFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    // Each call runs the module method again; this factory keeps no cached instance.
    return provideLoggingScope(module);
  }

  public static NetworkAuthModule_ProvideLoggingScopeFactory create(NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideLoggingScopeFactory(module);
  }

  public static NAAuthNetwork provideLoggingScope(NetworkAuthModule instance) {
    // A null NAAuthNetwork from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLoggingScope());
  }
}
