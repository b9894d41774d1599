/*
 * Builds RegisterCMTokenUseCase objects, each wrapping the CMRepository that the stored provider
 * returns when get() is called.
 */
package com.cysalor.cloudmessaging.domain.interactors.token;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterCMTokenUseCase_Factory implements Factory<RegisterCMTokenUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public RegisterCMTokenUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public RegisterCMTokenUseCase get() {
    // A new use case is created per call. Whether successive instances share one repository
    // depends on the provider handed to create().
    return newInstance(cMRepositoryProvider.get());
  }

  public static RegisterCMTokenUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider) {
    return new RegisterCMTokenUseCase_Factory(cMRepositoryProvider);
  }

  public static RegisterCMTokenUseCase newInstance(CMRepository cMRepository) {
    return new RegisterCMTokenUseCase(cMRepository);
  }
}
