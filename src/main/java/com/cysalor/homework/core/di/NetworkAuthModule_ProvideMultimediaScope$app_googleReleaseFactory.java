/*
 * Provides an NAAuthNetwork from NetworkAuthModule.provideMultimediaScope$app_googleRelease and
 * takes only the module. The type alone doesn't set it apart from the other NAAuthNetwork
 * factories in this package; the module method it calls does.
 */
package com.cysalor.homework.core.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkAuthModule_ProvideMultimediaScope$app_googleReleaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideMultimediaScope$app_googleReleaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    // There is no caching here: each get() calls the module again.
    return provideMultimediaScope$app_googleRelease(module);
  }

  public static NetworkAuthModule_ProvideMultimediaScope$app_googleReleaseFactory create(
      NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideMultimediaScope$app_googleReleaseFactory(module);
  }

  public static NAAuthNetwork provideMultimediaScope$app_googleRelease(NetworkAuthModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMultimediaScope$app_googleRelease());
  }
}
