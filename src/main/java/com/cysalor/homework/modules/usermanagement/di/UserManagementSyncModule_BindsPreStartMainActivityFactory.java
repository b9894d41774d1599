/*
 * Supplies the UserManagementSyncingContract binding. The constructor stores the module and four
 * providers, and each get() pulls a Context, IsUserLoggedInUseCase, GetAllUsersUseCase and
 * SaveUserUseCase from them. It hands them to the static bindsPreStartMainActivity, which calls
 * the module's method of the same name. Nothing is kept between calls, so every get() asks the
 * module again.
 */
package com.cysalor.homework.modules.usermanagement.di;

import android.content.Context;

import com.cysalor.usermanagement.modules.contracts.UserManagementSyncingContract;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetAllUsersUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.SaveUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserManagementSyncModule_BindsPreStartMainActivityFactory implements Factory<UserManagementSyncingContract> {
  /**
   * The module is the receiver of the build call rather than a provider, so the same module object
   * serves this factory for its whole life.
   */
  private final UserManagementSyncModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider;

  private final Provider<SaveUserUseCase> saveUserUseCaseProvider;

  public UserManagementSyncModule_BindsPreStartMainActivityFactory(UserManagementSyncModule module,
      Provider<Context> contextProvider, Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.getAllUsersUseCaseProvider = getAllUsersUseCaseProvider;
    this.saveUserUseCaseProvider = saveUserUseCaseProvider;
  }

  @Override
  public UserManagementSyncingContract get() {
    // Java evaluates arguments left to right, so the providers are asked in this order; if one
    // throws, the later ones are not called and no contract is built.
    return bindsPreStartMainActivity(module, contextProvider.get(), isUserLoggedInUseCaseProvider.get(), getAllUsersUseCaseProvider.get(), saveUserUseCaseProvider.get());
  }

  public static UserManagementSyncModule_BindsPreStartMainActivityFactory create(
      UserManagementSyncModule module, Provider<Context> contextProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<GetAllUsersUseCase> getAllUsersUseCaseProvider,
      Provider<SaveUserUseCase> saveUserUseCaseProvider) {
    return new UserManagementSyncModule_BindsPreStartMainActivityFactory(module, contextProvider, isUserLoggedInUseCaseProvider, getAllUsersUseCaseProvider, saveUserUseCaseProvider);
  }

  public static UserManagementSyncingContract bindsPreStartMainActivity(
      UserManagementSyncModule instance, Context context,
      IsUserLoggedInUseCase isUserLoggedInUseCase, GetAllUsersUseCase getAllUsersUseCase,
      SaveUserUseCase saveUserUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so both
    // get() and direct callers of this static method never receive a null contract.
    return Preconditions.checkNotNullFromProvides(instance.bindsPreStartMainActivity(context, isUserLoggedInUseCase, getAllUsersUseCase, saveUserUseCase));
  }
}
