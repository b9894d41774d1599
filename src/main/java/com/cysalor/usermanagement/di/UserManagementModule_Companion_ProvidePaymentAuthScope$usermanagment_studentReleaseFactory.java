/*
 * Supplies Dagger with the NAAuthNetwork returned by
 * UserManagementModule.Companion.providePaymentAuthScope$usermanagment_studentRelease, and throws
 * a NullPointerException if that method returns null.
 */
package com.cysalor.usermanagement.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManagementModule_Companion_ProvidePaymentAuthScope$usermanagment_studentReleaseFactory implements Factory<NAAuthNetwork> {
  @Override
  public NAAuthNetwork get() {
    return providePaymentAuthScope$usermanagment_studentRelease();
  }

  public static UserManagementModule_Companion_ProvidePaymentAuthScope$usermanagment_studentReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Takes no arguments, so the result depends only on the module method. That method, not this
  // class, decides whether callers get a new or a shared NAAuthNetwork.
  public static NAAuthNetwork providePaymentAuthScope$usermanagment_studentRelease() {
    return Preconditions.checkNotNullFromProvides(UserManagementModule.Companion.providePaymentAuthScope$usermanagment_studentRelease());
  }

  // Stateless factory, so one lazily created instance is shared by every call to create.
  private static final class InstanceHolder {
    private static final UserManagementModule_Companion_ProvidePaymentAuthScope$usermanagment_studentReleaseFactory INSTANCE = new UserManagementModule_Companion_ProvidePaymentAuthScope$usermanagment_studentReleaseFactory();
  }
}
