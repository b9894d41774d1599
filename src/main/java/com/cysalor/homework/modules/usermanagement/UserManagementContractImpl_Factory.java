/*
 * Builds UserManagementContractImpl, which takes no dependencies. get and newInstance each return
 * a new contract, while create always hands out the one shared, stateless factory held in
 * InstanceHolder.
 */
package com.cysalor.homework.modules.usermanagement;

import dagger.internal.Factory;

public final class UserManagementContractImpl_Factory implements Factory<UserManagementContractImpl> {
  @Override
  public UserManagementContractImpl get() {
    return newInstance();
  }

  public static UserManagementContractImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserManagementContractImpl newInstance() {
    return new UserManagementContractImpl();
  }

  private static final class InstanceHolder {
    private static final UserManagementContractImpl_Factory INSTANCE = new UserManagementContractImpl_Factory();
  }
}
