/*
 * Builds ReceiveMessageUseCase objects, each given the CMRepository that the stored provider
 * returns when get() is called.
 */
package com.cysalor.cloudmessaging.domain.interactors.messages_count;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiveMessageUseCase_Factory implements Factory<ReceiveMessageUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public ReceiveMessageUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public ReceiveMessageUseCase get() {
    // A new use case comes back on each call. Repository sharing is decided by the provider,
    // because this factory keeps no instance of its own.
    return newInstance(cMRepositoryProvider.get());
  }

  public static ReceiveMessageUseCase_Factory create(Provider<CMRepository> cMRepositoryProvider) {
    return new ReceiveMessageUseCase_Factory(cMRepositoryProvider);
  }

  public static ReceiveMessageUseCase newInstance(CMRepository cMRepository) {
    return new ReceiveMessageUseCase(cMRepository);
  }
}
