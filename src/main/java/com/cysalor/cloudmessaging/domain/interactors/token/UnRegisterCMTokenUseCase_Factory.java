/*
 * Builds UnRegisterCMTokenUseCase objects from a CMRepository and a ClearMessagesCountUseCase.
 * Both providers are stored at construction and read in that order inside get(). The second
 * dependency is itself a use case, so a ClearMessagesCountUseCase_Factory can serve as its
 * provider.
 */
package com.cysalor.cloudmessaging.domain.interactors.token;

import com.cysalor.cloudmessaging.domain.interactors.messages_count.ClearMessagesCountUseCase;
import com.cysalor.cloudmessaging.domain.repository.CMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnRegisterCMTokenUseCase_Factory implements Factory<UnRegisterCMTokenUseCase> {
  private final Provider<CMRepository> cMRepositoryProvider;

  private final Provider<ClearMessagesCountUseCase> clearMessagesCountUseCaseProvider;

  public UnRegisterCMTokenUseCase_Factory(Provider<CMRepository> cMRepositoryProvider,
      Provider<ClearMessagesCountUseCase> clearMessagesCountUseCaseProvider) {
    this.cMRepositoryProvider = cMRepositoryProvider;
    this.clearMessagesCountUseCaseProvider = clearMessagesCountUseCaseProvider;
  }

  @Override
  public UnRegisterCMTokenUseCase get() {
    // Both providers are read on every call. With a provider such as
    // ClearMessagesCountUseCase_Factory, each new UnRegisterCMTokenUseCase also gets its own new
    // ClearMessagesCountUseCase.
    return newInstance(cMRepositoryProvider.get(), clearMessagesCountUseCaseProvider.get());
  }

  public static UnRegisterCMTokenUseCase_Factory create(
      Provider<CMRepository> cMRepositoryProvider,
      Provider<ClearMessagesCountUseCase> clearMessagesCountUseCaseProvider) {
    return new UnRegisterCMTokenUseCase_Factory(cMRepositoryProvider, clearMessagesCountUseCaseProvider);
  }

  public static UnRegisterCMTokenUseCase newInstance(CMRepository cMRepository,
      ClearMessagesCountUseCase clearMessagesCountUseCase) {
    return new UnRegisterCMTokenUseCase(cMRepository, clearMessagesCountUseCase);
  }
}
