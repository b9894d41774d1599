/*
 * Builds GetTotalMessagesCountUseCase objects around a CMRepository. The provider is stored at
 * construction and read only inside get().
 */
package com.cysalor.cloudmessaging.domain.interactors.messages_count;

import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTotalMessagesCountUseCase_Factory implements Factory<GetTotalMessagesCountUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  public GetTotalMessagesCountUseCase_Factory(Provider<CMRepository> cMRepositoryProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
  }

  @Override
  public GetTotalMessagesCountUseCase get() {
    // Each call constructs a new use case. The repository it holds is whatever the provider
    // returns at that moment, new or shared.
    return newInstance(cMRepositoryProvider.get());
  }

  public static GetTotalMessagesCountUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider) {
    return new GetTotalMessagesCountUseCase_Factory(cMRepositoryProvider);
  }

  public static GetTotalMessagesCountUseCase newInstance(CMRepository cMRepository) {
    return new GetTotalMessagesCountUseCase(cMRepository);
  }
}
