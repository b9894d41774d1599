/*
 * Assigns dependencies to a SignInActivity that already exists, taking each value from a Provider
 * at injection time rather than through a constructor. The base-class repo is set first and the
 * contract second.
 */
package com.cysalor.usermanagement.modules.usermanagement.presentation.view;

import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.usermanagement.modules.contracts.UserManagementContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SignInActivity's injected fields, including those declared on its CysalorActivity base.
 */
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  /**
   * Resolved only when injectMembers runs, so one injector can serve many activity instances.
   */
  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<UserManagementContract> userManagementContractProvider;

  public SignInActivity_MembersInjector(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<UserManagementContract> userManagementContractProvider) {
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.userManagementContractProvider = userManagementContractProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<UserManagementContract> userManagementContractProvider) {
    return new SignInActivity_MembersInjector(
        cysalorActivityRepoProvider, userManagementContractProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Delegates the base-class field to CysalorActivity's own injector so that logic is not
    // duplicated here.
    CysalorActivity_MembersInjector.injectCysalorActivityRepo(
        instance, cysalorActivityRepoProvider.get());
    injectUserManagementContract(instance, userManagementContractProvider.get());
  }

  /**
   * Static so a component can set this field without building an injector; the field must be
   * visible from this package.
   */
  public static void injectUserManagementContract(
      SignInActivity instance, UserManagementContract userManagementContract) {
    instance.userManagementContract = userManagementContract;
  }
}
