/*
 * Provides the NAAuthNetwork returned by NetworkAuthModule.provideGatewayScope$app_googleRelease
 * and needs no input besides the module. get() calls the module method again on each call, so
 * whether one network object is reused depends on the module or the component.
 */
package com.cysalor.homework.core.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkAuthModule_ProvideGatewayScope$app_googleReleaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideGatewayScope$app_googleReleaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideGatewayScope$app_googleRelease(module);
  }

  public static NetworkAuthModule_ProvideGatewayScope$app_googleReleaseFactory create(
      NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideGatewayScope$app_googleReleaseFactory(module);
  }

  public static NAAuthNetwork provideGatewayScope$app_googleRelease(NetworkAuthModule instance) {
    // A null result raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGatewayScope$app_googleRelease());
  }
}
