/*
 * Builds UserManagementSyncContractImpl from an Android Context and three use cases:
 * IsUserLoggedInUseCase, GetAllUsersUseCase and SaveUserUseCase. The constructor or create stores
 * the providers. Every get resolves them in the order context, logged-in check, all users, save,
 * and passes them to newInstance, which calls the constructor with the arguments in that same
 * order.
 */
package com.cysalor.homework.modules.usermanagement;

import android.content.Context;

import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllUsersUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagementSyncContractImpl_Factory implements Factory<UserManagementSyncContractImpl> {
  /**
   * Holding a Provider rather than a Context means no Context is obtained until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  public UserManagementSyncContractImpl_Factory(Provider<Context> contextProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getAllUsersUseCaseProvider = getAllUsersUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
  }

  @Override
  public UserManagementSyncContractImpl get() {
    // Each call builds a new contract. The Context is whatever contextProvider returns at that
    // moment, which can differ between calls if the provider is unscoped.
    return newInstance(contextProvider.get(), isUserLoggedInUseCaseProvider.get(), getAllUsersUseCaseProvider.get(), saveUserUseCaseProvider.get());
  }

  public static UserManagementSyncContractImpl_Factory create(Provider<Context> contextProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider) {
    return new UserManagementSyncContractImpl_Factory(contextProvider, isUserLoggedInUseCaseProvider, getAllUsersUseCaseProvider, saveUserUseCaseProvider);
  }

  /**
   * Lets callers skip the providers when all four values are already built.
   */
  public static UserManagementSyncContractImpl newInstance(Context context,
      IsUserLoggedInUseCase isUserLoggedInUseCase, GetAllUsersUseCase getAllUsersUseCase,
      SaveUserUseCase saveUserUseCase) {
    return new UserManagementSyncContractImpl(context, isUserLoggedInUseCase, getAllUsersUseCase, saveUserUseCase);
  }
}
