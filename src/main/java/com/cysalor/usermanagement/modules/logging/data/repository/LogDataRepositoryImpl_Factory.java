/*
 * Builds LogDataRepositoryImpl objects for Dagger. Each get call asks the stored provider for a
 * LoggingRemoteDS and passes it to newInstance, which calls the constructor. Every get therefore
 * makes a new repository around whatever remote source the provider returns at that moment.
 */
package com.cysalor.usermanagement.modules.logging.data.repository;

import com.cysalor.usermanagement.modules.logging.data.source.LoggingRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogDataRepositoryImpl_Factory implements Factory<LogDataRepositoryImpl> {
  private final Provider<LoggingRemoteDS> loggingRemoteSourceProvider;

  public LogDataRepositoryImpl_Factory(Provider<LoggingRemoteDS> loggingRemoteSourceProvider) {
    this.loggingRemoteSourceProvider = loggingRemoteSourceProvider;
  }

  @Override
  public LogDataRepositoryImpl get() {
    return newInstance(loggingRemoteSourceProvider.get());
  }

  public static LogDataRepositoryImpl_Factory create(
      Provider<LoggingRemoteDS> loggingRemoteSourceProvider) {
    return new LogDataRepositoryImpl_Factory(loggingRemoteSourceProvider);
  }

  /**
   * Skips the provider entirely, so callers such as tests can pass a ready LoggingRemoteDS
   * straight to the repository constructor.
   */
  public static LogDataRepositoryImpl newInstance(LoggingRemoteDS loggingRemoteSource) {
    return new LogDataRepositoryImpl(loggingRemoteSource);
  }
}
