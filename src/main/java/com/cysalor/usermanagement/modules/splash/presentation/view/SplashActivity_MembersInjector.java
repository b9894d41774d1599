/*
 * Sets a SplashActivity's injected fields from two providers. injectMembers writes the
 * CysalorActivityRepo through the base class's static injector and then sets the
 * UserManagementContract through this class's own static setter. Each injectMembers call takes its
 * values from the providers at that moment, and nothing is cached in this object.
 */
package com.cysalor.usermanagement.modules.splash.presentation.view;

import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.usermanagement.modules.contracts.UserManagementContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's injected fields, including the ones it inherits from the CysalorActivity
 * base.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds the field declared in the CysalorActivity base class rather than in SplashActivity.
   */
  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<UserManagementContract> userManagementContractProvider;

  public SplashActivity_MembersInjector(Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<UserManagementContract> userManagementContractProvider) {
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.userManagementContractProvider = userManagementContractProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers do not depend on this concrete
   * class.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<UserManagementContract> userManagementContractProvider) {
    return new SplashActivity_MembersInjector(cysalorActivityRepoProvider, userManagementContractProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base class field is set first through the CysalorActivity injector, then the field
    // SplashActivity declares itself.
    CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    injectUserManagementContract(instance, userManagementContractProvider.get());
  }

  /**
   * Assigns the field directly, so SplashActivity.userManagementContract must stay visible to this
   * package. The method does no null check and overwrites any earlier value.
   */
  public static void injectUserManagementContract(SplashActivity instance,
      UserManagementContract userManagementContract) {
    instance.userManagementContract = userManagementContract;
  }
}
