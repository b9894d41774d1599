/*
 * Supplies the LogDataRepository interface by sending a LogDataRepositoryImpl through
 * LoggingModule.bindsLoggingRepository. The binding callers receive is therefore whatever that
 * module method returns. get first takes the implementation from its provider and then calls the
 * static helper, which also rejects a null result.
 */
package com.cysalor.usermanagement.modules.logging.di;

import com.cysalor.usermanagement.modules.logging.data.repository.LogDataRepositoryImpl;
import com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_BindsLoggingRepositoryFactory implements Factory<LogDataRepository> {
  /**
   * The module object is kept because bindsLoggingRepository is an instance method of
   * LoggingModule.
   */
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
    // a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.bindsLoggingRepository(logDataRepository));
  }
}
