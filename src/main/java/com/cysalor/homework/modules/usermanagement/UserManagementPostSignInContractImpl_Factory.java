/*
 * Builds UserManagementPostSignInContractImpl from an UnRegisterCMTokenUseCase provider. The
 * constructor and create only store the provider. Each get fetches a use case and passes it to
 * newInstance, which calls the contract's constructor.
 */
package com.cysalor.homework.modules.usermanagement;

import com.cysalor.cloudmessaging.domain.interactors.token.UnRegisterCMTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementPostSignInContractImpl_Factory implements Factory<UserManagementPostSignInContractImpl> {
  private final Provider<UnRegisterCMTokenUseCase> unRegisterCMTokenUseCaseProvider;

  public UserManagementPostSignInContractImpl_Factory(
      Provider<UnRegisterCMTokenUseCase> unRegisterCMTokenUseCaseProvider) {
    this.unRegisterCMTokenUseCaseProvider = unRegisterCMTokenUseCaseProvider;
  }

  @Override
  public UserManagementPostSignInContractImpl get() {
    // Each call creates a new contract. Whether contracts share one use case depends on how its
    // provider is scoped.
    return newInstance(unRegisterCMTokenUseCaseProvider.get());
  }

  public static UserManagementPostSignInContractImpl_Factory create(
      Provider<UnRegisterCMTokenUseCase> unRegisterCMTokenUseCaseProvider) {
    return new UserManagementPostSignInContractImpl_Factory(unRegisterCMTokenUseCaseProvider);
  }

  public static UserManagementPostSignInContractImpl newInstance(
      UnRegisterCMTokenUseCase unRegisterCMTokenUseCase) {
    return new UserManagementPostSignInContractImpl(unRegisterCMTokenUseCase);
  }
}
