/*
 * Builds FirebaseLogUserDataUseCase objects around a LogDataRepository. get takes the repository
 * from its provider on every call and constructs a new use case through newInstance.
 */
package com.cysalor.usermanagement.modules.logging.domain.interactor;

import com.cysalor.usermanagement.modules.logging.domain.repository.LogDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseLogUserDataUseCase_Factory implements Factory<FirebaseLogUserDataUseCase> {
  private final Provider<LogDataRepository> repoProvider;

  public FirebaseLogUserDataUseCase_Factory(Provider<LogDataRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FirebaseLogUserDataUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static FirebaseLogUserDataUseCase_Factory create(Provider<LogDataRepository> repoProvider) {
    return new FirebaseLogUserDataUseCase_Factory(repoProvider);
  }

  /**
   * Lets a caller pass a LogDataRepository directly, for example a test double, without wrapping
   * it in a Provider.
   */
  public static FirebaseLogUserDataUseCase newInstance(LogDataRepository repo) {
    return new FirebaseLogUserDataUseCase(repo);
  }
}
