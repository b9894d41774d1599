/*
 * Follows the same pattern for LogUserDataUseCase: create() wraps a repository provider, and each
 * get() reads that provider and constructs a fresh use case through newInstance.
 */
package com.cysalor.homework.core.logging.domain.interactor;

import com.cysalor.homework.core.logging.domain.repository.LogDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogUserDataUseCase_Factory implements Factory<LogUserDataUseCase> {
  private final Provider<LogDataRepository> repoProvider;

  public LogUserDataUseCase_Factory(Provider<LogDataRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LogUserDataUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static LogUserDataUseCase_Factory create(Provider<LogDataRepository> repoProvider) {
    return new LogUserDataUseCase_Factory(repoProvider);
  }

  /**
   * Public and static so code already holding a LogDataRepository can build the use case directly,
   * without a provider.
   */
  public static LogUserDataUseCase newInstance(LogDataRepository repo) {
    return new LogUserDataUseCase(repo);
  }
}
