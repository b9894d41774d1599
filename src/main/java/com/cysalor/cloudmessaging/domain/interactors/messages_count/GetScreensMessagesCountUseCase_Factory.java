/*
 * Builds GetScreensMessagesCountUseCase objects around a CMRepository. The provider is kept as
 * given and read only when get() runs.
 */
package com.cysalor.cloudmessaging.domain.interactors.messages_count;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetScreensMessagesCountUseCase_Factory implements Factory<GetScreensMessagesCountUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public GetScreensMessagesCountUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public GetScreensMessagesCountUseCase get() {
    // Each call yields a new use case. Whether the CMRepository inside it is shared with other
    // objects depends on the provider passed to create().
    return newInstance(cMRepositoryProvider.get());
  }

  public static GetScreensMessagesCountUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider) {
    return new GetScreensMessagesCountUseCase_Factory(cMRepositoryProvider);
  }

  public static GetScreensMessagesCountUseCase newInstance(CMRepository cMRepository) {
    return new GetScreensMessagesCountUseCase(cMRepository);
  }
}
