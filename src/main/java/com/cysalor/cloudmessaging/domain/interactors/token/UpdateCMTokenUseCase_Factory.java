/*
 * Builds UpdateCMTokenUseCase objects around a CMRepository that is read from the stored provider
 * only when get() runs.
 */
package com.cysalor.cloudmessaging.domain.interactors.token;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCMTokenUseCase_Factory implements Factory<UpdateCMTokenUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public UpdateCMTokenUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public UpdateCMTokenUseCase get() {
    // Each call returns a new use case. The repository it receives may be new or shared, depending
    // on the provider passed to create().
    return newInstance(cMRepositoryProvider.get());
  }

  public static UpdateCMTokenUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider) {
    return new UpdateCMTokenUseCase_Factory(cMRepositoryProvider);
  }

  public static UpdateCMTokenUseCase newInstance(CMRepository cMRepository) {
    return new UpdateCMTokenUseCase(cMRepository);
  }
}
