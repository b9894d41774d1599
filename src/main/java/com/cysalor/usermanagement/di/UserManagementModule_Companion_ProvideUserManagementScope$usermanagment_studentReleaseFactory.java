/*
 * Supplies Dagger with the NAAuthNetwork returned by
 * UserManagementModule.Companion.provideUserManagementScope$usermanagment_studentRelease, and
 * throws a NullPointerException if that method returns null.
 */
package com.cysalor.usermanagement.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvideUserManagementScope$usermanagment_studentReleaseFactory implements Factory<NAAuthNetwork> {
  @Override
  public NAAuthNetwork get() {
    return provideUserManagementScope$usermanagment_studentRelease();
  }

  public static UserManagementModule_Companion_ProvideUserManagementScope$usermanagment_studentReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Takes no arguments, so the result depends only on the module method. That method decides
  // whether each call yields a new NAAuthNetwork or a shared one.
  public static NAAuthNetwork provideUserManagementScope$usermanagment_studentRelease() {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.provideUserManagementScope$usermanagment_studentRelease());
  }

  // Stateless factory, so one instance, created lazily and safely across threads when create is
  // first called, is shared by all callers.
  private static final class InstanceHolder {
    private static final UserManagementModule_Companion_ProvideUserManagementScope$usermanagment_studentReleaseFactory INSTANCE = new UserManagementModule_Companion_ProvideUserManagementScope$usermanagment_studentReleaseFactory();
  }
}
