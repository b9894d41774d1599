/*
 * Builds ClearMessagesCountUseCase objects, each wrapping the CMRepository taken from the stored
 * provider at the moment get() runs.
 */
package com.cysalor.cloudmessaging.domain.interactors.messages_count;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearMessagesCountUseCase_Factory implements Factory<ClearMessagesCountUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public ClearMessagesCountUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public ClearMessagesCountUseCase get() {
    // The repository is fetched from the provider on each call, so a shared repository comes only
    // from a provider that hands back the same instance.
    return newInstance(cMRepositoryProvider.get());
  }

  public static ClearMessagesCountUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider) {
    return new ClearMessagesCountUseCase_Factory(cMRepositoryProvider);
  }

  public static ClearMessagesCountUseCase newInstance(CMRepository cMRepository) {
    return new ClearMessagesCountUseCase(cMRepository);
  }
}
