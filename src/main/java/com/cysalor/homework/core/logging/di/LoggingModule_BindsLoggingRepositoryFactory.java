/*
 * Supplies LogDataRepository by passing a LogDataRepositoryImpl from its provider to the held
 * LoggingModule's bindsLoggingRepository method. get() delegates to the static
 * bindsLoggingRepository helper, which also serves callers that already have the module and the
 * implementation in hand.
 */
package com.cysalor.homework.core.logging.di;

import com.cysalor.homework.core.logging.data.repository.LogDataRepositoryImpl;
import com.cysalor.homework.core.logging.domain.repository.LogDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_BindsLoggingRepositoryFactory implements Factory<LogDataRepository> {
  private final LoggingModule module;

  private final Provider<LogDataRepositoryImpl> logDataRepositoryProvider;

  public LoggingModule_BindsLoggingRepositoryFactory(LoggingModule module,
      Provider<LogDataRepositoryImpl> logDataRepositoryProvider) {
    this.module = module;
    this.logDataRepositoryProvider = logDataRepositoryProvider;
  }

  @Override
  public LogDataRepository get() {
    return bindsLoggingRepository(module, logDataRepositoryProvider.get());
  }

  public static LoggingModule_BindsLoggingRepositoryFactory create(LoggingModule module,
      Provider<LogDataRepositoryImpl> logDataRepositoryProvider) {
    return new LoggingModule_BindsLoggingRepositoryFactory(module, logDataRepositoryProvider);
  }

  public static LogDataRepository bindsLoggingRepository(LoggingModule instance,
      LogDataRepositoryImpl logDataRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails here rather than reaching consumers of LogDataRepository.
    return Preconditions.checkNotNullFromProvides(instance.bindsLoggingRepository(logDataRepository));
  }
}
