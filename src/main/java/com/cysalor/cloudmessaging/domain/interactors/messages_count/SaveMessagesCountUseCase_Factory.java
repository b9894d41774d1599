/*
 * Builds SaveMessagesCountUseCase objects around a CMRepository that is taken from the stored
 * provider each time get() runs.
 */
package com.cysalor.cloudmessaging.domain.interactors.messages_count;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveMessagesCountUseCase_Factory implements Factory<SaveMessagesCountUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public SaveMessagesCountUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public SaveMessagesCountUseCase get() {
    // Each call constructs a new use case. Passing a provider that returns one repository instance
    // lets counts saved here be read back through that same repository.
    return newInstance(cMRepositoryProvider.get());
  }

  public static SaveMessagesCountUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider) {
    return new SaveMessagesCountUseCase_Factory(cMRepositoryProvider);
  }

  public static SaveMessagesCountUseCase newInstance(CMRepository cMRepository) {
    return new SaveMessagesCountUseCase(cMRepository);
  }
}
