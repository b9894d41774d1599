/*
 * Provides an NAAuthNetwork by calling NetworkAuthModule.provideQuestionScope$app_googleRelease on
 * the stored module, with no other dependencies.
 */
package com.cysalor.homework.core.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkAuthModule_ProvideQuestionScope$app_googleReleaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideQuestionScope$app_googleReleaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    // The module method runs again on each get(), and this class holds no instance between calls.
    return provideQuestionScope$app_googleRelease(module);
  }

  public static NetworkAuthModule_ProvideQuestionScope$app_googleReleaseFactory create(
      NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideQuestionScope$app_googleReleaseFactory(module);
  }

  public static NAAuthNetwork provideQuestionScope$app_googleRelease(NetworkAuthModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideQuestionScope$app_googleRelease());
  }
}
