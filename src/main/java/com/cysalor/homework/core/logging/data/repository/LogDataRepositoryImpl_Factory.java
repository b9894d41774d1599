/*
 * Builds LogDataRepositoryImpl directly through its constructor, giving it a UserLocalDS and a
 * LoggingRemoteDS taken from two providers. get() resolves both providers on each call, the user
 * source first, then passes them to newInstance. The static create and newInstance let a component
 * build the factory or the repository on its own.
 */
package com.cysalor.homework.core.logging.data.repository;

import com.cysalor.homework.core.logging.data.source.LoggingRemoteDS;
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogDataRepositoryImpl_Factory implements Factory<LogDataRepositoryImpl> {
  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<LoggingRemoteDS> loggingRemoteSourceProvider;

  public LogDataRepositoryImpl_Factory(Provider<UserLocalDS> userLocalDSProvider,
      Provider<LoggingRemoteDS> loggingRemoteSourceProvider) {
    this.userLocalDSProvider = userLocalDSProvider;
    this.loggingRemoteSourceProvider = loggingRemoteSourceProvider;
  }

  @Override
  public LogDataRepositoryImpl get() {
    return newInstance(userLocalDSProvider.get(), loggingRemoteSourceProvider.get());
  }

  public static LogDataRepositoryImpl_Factory create(Provider<UserLocalDS> userLocalDSProvider,
      Provider<LoggingRemoteDS> loggingRemoteSourceProvider) {
    return new LogDataRepositoryImpl_Factory(userLocalDSProvider, loggingRemoteSourceProvider);
  }

  public static LogDataRepositoryImpl newInstance(UserLocalDS userLocalDS,
      LoggingRemoteDS loggingRemoteSource) {
    // No null check is made here, unlike the module-backed factories; the constructor receives
    // whatever the providers returned.
    return new LogDataRepositoryImpl(userLocalDS, loggingRemoteSource);
  }
}
