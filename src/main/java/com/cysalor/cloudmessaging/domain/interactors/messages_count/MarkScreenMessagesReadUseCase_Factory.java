/*
 * Builds MarkScreenMessagesReadUseCase objects around a CMRepository. The provider is read only
 * when get() runs, not when the factory is created.
 */
package com.cysalor.cloudmessaging.domain.interactors.messages_count;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkScreenMessagesReadUseCase_Factory implements Factory<MarkScreenMessagesReadUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public MarkScreenMessagesReadUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public MarkScreenMessagesReadUseCase get() {
    // Each call produces a new use case. Whether the repository is shared with other use cases
    // rests on the provider given to create().
    return newInstance(cMRepositoryProvider.get());
  }

  public static MarkScreenMessagesReadUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider) {
    return new MarkScreenMessagesReadUseCase_Factory(cMRepositoryProvider);
  }

  public static MarkScreenMessagesReadUseCase newInstance(CMRepository cMRepository) {
    return new MarkScreenMessagesReadUseCase(cMRepository);
  }
}
