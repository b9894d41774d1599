/*
 * Creates a FirebaseLogUserDataUseCase around a LogDataRepository: get() fetches the repository
 * from the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.cysalor.homework.core.logging.domain.interactor;

import com.cysalor.homework.core.logging.domain.repository.LogDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseLogUserDataUseCase_Factory implements Factory<FirebaseLogUserDataUseCase> {
  private final Provider<LogDataRepository> repoProvider;

  public FirebaseLogUserDataUseCase_Factory(Provider<LogDataRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FirebaseLogUserDataUseCase get() {
    // A new use case is built on every call; any sharing of the repository comes from how its
    // provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static FirebaseLogUserDataUseCase_Factory create(
      Provider<LogDataRepository> repoProvider) {
    return new FirebaseLogUserDataUseCase_Factory(repoProvider);
  }

  public static FirebaseLogUserDataUseCase newInstance(LogDataRepository repo) {
    return new FirebaseLogUserDataUseCase(repo);
  }
}
